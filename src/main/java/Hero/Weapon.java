/*
 * Rolls a random weapon type and material in the no-argument constructor, which derives attack,
 * value and a metal-or-wood flag from them. The four-argument constructor rebuilds a weapon from
 * given stats and lowers its value. Health starts at 100 for rolled weapons. repairWeapon rolls
 * success or failure and writes the new health back. getWeaponStats formats the fields through
 * getAnyCurrency.
 */
package Hero;

import Tools.RDN;

import java.io.Serializable;
import java.text.DecimalFormat;

public class Weapon implements Serializable {
	
	//Attributes
	private String name;
	private String mMod;
	private String wMod;
	private int attack;
	private int health;
	private double value;
	//Format $$.$$
	private final DecimalFormat Currency = new DecimalFormat("$0.00");
	private String morwmod;
	
	/**
	 * rnchance decides by parity whether a repair succeeds; the two repair generators supply the
	 * factors of the health change.
	 */
	RDN rnchance = new RDN(11);
	RDN rnrepair1 = new RDN(7);
	RDN rnrepair2 = new RDN(5);
	RDN rnatk = new RDN(10);
	
	private final String[] weaponNames;
	private final String[] MetalModifier;
	/**
	 * Indexed by the same roll as MetalModifier, so each index pairs one metal with one wood.
	 */
	private final String[] WoodenModifier = {"Oak", "Elm", "Ash", "Redwood", "Pine"};
	
	//Constructor
	public Weapon(){
		
		MetalModifier = new String[]{"Iron", "Steel", "Diamond", "Gold", "Wooden"};
		weaponNames = new String[]
	            {"Battleaxe", "Greatsword", "Maul", "Dagger", "Waraxe", "Longsword", "Mace", "Longbow", "Shortbow", "Crossbow", "Staff"};
		RDN rnWeapon = new RDN(11);
		RDN rnMod = new RDN(5);
		int rdnWeapon = rnWeapon.RN();
		// One modifier roll fills both mMod and wMod; only the one matching the weapon type ends
		// up in the name.
		int rdnWeaponMod = rnMod.RN();
		name = weaponNames[rdnWeapon];
		mMod = MetalModifier[rdnWeaponMod];
		wMod = WoodenModifier[rdnWeaponMod];
		
		// Each type block tests the bare name and then prefixes the material, so the later equals
		// checks fail and at most one block runs. Example: a Steel Greatsword with an attack roll
		// of 4 gets attack 25 + 4 + 2 = 31 and value 12.
		if (name.equals("Battleaxe") || name.equals("Greatsword") || name.equals("Maul"))
		{
			attack = 25 + rnatk.RN();
			name = mMod + " " + name;
			value = 10;
			if(mMod.equals("Iron")) {
				value = value + 1;
				attack = attack + 1;
			}if(mMod.equals("Steel")) {
				value = value + 2;
				attack = attack + 2;
			}if(mMod.equals("Diamond")) {
				value = value + 5;
				attack = attack + 5;
			}if(mMod.equals("Gold")) {
				value = value + 7;
				attack = attack - 7;
			}if(mMod.equals("Wooden")) {
				value = value - 1;
				attack = attack - 2;
			}
			 //Either m for metal or w for wooden
			morwmod = "m";
		}
		if (name.equals("Dagger") || name.equals("Waraxe") || name.equals("Longsword") || name.equals("Mace"))
		{
			attack = 15 + rnatk.RN();
			name = mMod + " " + name;
			value = 7.5;
			if(mMod.equals("Iron")) {
				value = value + 1;
				attack = attack + 1;
			}if(mMod.equals("Steel")) {
				value = value + 2;
				attack = attack + 2;
			}if(mMod.equals("Diamond")) {
				value = value + 5;
				attack = attack + 5;
			}if(mMod.equals("Gold")) {
				value = value + 7;
				attack = attack - 7;
			}if(mMod.equals("Wooden")) {
				value = value - 1;
				attack = attack - 2;
			}
			morwmod = "m";
		}
		// Ranged weapons use the wood list instead: Oak with an attack roll of 0 gives attack 13
		// and value 8.
		if (name.equals("Longbow") || name.equals("Shortbow") || name.equals("Crossbow") || name.equals("Staff"))
		{
			attack = 10 + rnatk.RN();
			name = wMod + " " + name;
			value = 5;
			if(wMod.equals("Oak")) {
				value = value + 3;
				attack = attack + 3;
			}if(wMod.equals("Elm")) {
				value = value + 2;
				attack = attack + 2;
			}if(wMod.equals("Ash")) {
				value = value - 2;
				attack = attack + 1;
			}if(wMod.equals("Redwood")) {
				value = value + 1;
				attack = attack + 1;
			}if(wMod.equals("Pine")) {
				value = value - 1;
				attack = attack - 1;
			}
			morwmod = "w";
		}
		
		//Health is set to 100
		health = 100;
	}
	
	/**
	 * Value is reduced by 5 and a fifth, so 20 becomes 20 - 5 - 4 = 11; morwmod is not set here
	 * and stays null until setMorW.
	 */
	public Weapon(String name, int attack, int health, double value){
		
		MetalModifier = new String[]{"Iron", "Steel", "Diamond", "Gold", "Wooden"};
		weaponNames = new String[]
	            {"Battleaxe", "Greatsword", "Maul", "Dagger", "Waraxe", "Longsword", "Mace", "Longbow", "Shortbow", "Crossbow", "Staff"};
		
		this.name = name;
		this.attack = attack;
		this.health = health;
		this.value = value - 5 - (value / 5);
	}
	
	//Add Name Value to Weapon Object
    public void setName(String n)
    {
    	name = n;
    }
    //Get Name Value to Weapon Object
    public String getName()
    {
        return name;
    }
    //Add Attack Value to Weapon Object
    public void setAttack(int a)
    {
    	attack = a;
    }
    //Get Attack Value to Weapon Object
    public int getAttack()
    {
        return attack;
    }
    
    //Add mormwmod Value to Weapon Object
    public void setMorW(String m)
    {
    	morwmod = m;
    }
    //Get mormwmod Value to Weapon Object
    public String getMorW()
    {
        return morwmod;
    }
    
    //Add Health Value to Weapon Object
    public void setHealth(int h)
    {
    	health = h;
    }
    
    //Format as currency
    public String getAnyCurrency(double m)
    {
        return Currency.format(m);
    }
    
    //Get Health Value to Weapon Object
    public int getHealth()
    {
        return health;
    }
    
    //Add Value Value to Weapon Object
    public void setValue(double v)
    {
    	value = v;
    }
    //Get Value Value to Weapon Object
    public double getValue()
    {
        return value;
    }
    
    //Attempts a repair and returns the result message
    public String repairWeapon(int level)
    {
    	int rc = rnchance.RN();
    	int rm1 = rnrepair1.RN();
    	int rm2 = rnrepair2.RN();
    	// A zero draw is replaced, so neither factor of the health change is zero.
    	if(rm1 == 0) {rm1 = 1;}
    	if(rm2 == 0) {rm2 = 2;}
    	int finalstat = 0;
    	String finalmessage = "";
    	// An even roll succeeds with no upper cap: health 50, factors 3 and 4 and level 2 give 50
    	// + 12 + 2 = 64. An odd roll subtracts the product, giving 38.
    	if ((rc % 2) == 0) {
    		finalstat = health + ((rm1 * rm2) + level);
    		finalmessage = "Repair Successful, Weapon Health now at: " + finalstat;
    	}else {
    		finalstat = health - (rm1 * rm2);
    		finalmessage = "Repair Unsuccessful, Weapon Health now at: " + finalstat;
    		// When health drops to zero or below, level under 3 only adds a broken message, levels
    		// 3-9 reset health to 10 and levels 10-16 reset it to 30. From level 17 up, the value
    		// at or below zero is kept with no extra message.
    		if(finalstat <= 0) {
    			if(level < 3) {
    				finalmessage = finalmessage + "\nYou broke your weapon";
    			} 
				if(level >= 3 && level < 10) {
					finalstat = 10;
					finalmessage = finalmessage + "\nYour weapon broke, but with your "
    							   + "advanced skills you were able to bring it back "
    							   + "to life.\nWeapon Health: " + finalstat;
    			} 
    			if(level >= 10 && level < 17) {
    				finalstat = 30;
    				finalmessage = finalmessage + "\nYour weapon broke, but with your "
    							   + "advanced skills you were able to bring it back "
    							   + "to life.\nWeapon Health: " + finalstat;
    			} 
    		}
    	}
    	// The computed health is written back on every path, including a nonpositive result.
    	health = finalstat;
        return finalmessage;
    }
    
    public String getWeaponStats() {
		return "Weapon Name: "+ name+"\n"
			+"Weapon Attack: " + attack +"\n"
			+"Weapon Health: " + health +"\n"
			+"Value: " + getAnyCurrency(value) +"\n";
	}

    
    
	
}
//End Weapon.java
