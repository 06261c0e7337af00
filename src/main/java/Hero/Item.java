/*
 * Builds game items in two ways. The level constructor rolls a modifier tier and a category, then
 * assembles a display name, effect text, price and a '#'-separated item code. The String
 * constructor splits such a code and turns it into a category, name and pass effect that the item
 * applies when used. Both constructors share the tier arrays, whose index runs from Basic to
 * Hyper, so the code letters B, S, M, U and H map to indices 0 to 4. The no-argument constructor
 * yields an out-of-stock placeholder whose code parses back to the "N" case.
 */
package Hero;

import Tools.RDN;

import java.io.Serializable;
import java.text.DecimalFormat;
import java.util.Random;

public final class Item implements Serializable {
	
	//Attributes
	private String name;
	/**
	 * Tier name taken from modifers, such as "Mega"; it is used as the first word of itemName.
	 */
	private String mod;
	private String category;
	private String itemName;
	private String effect;
    /**
     * modMovesCalc is the chosen tier's step count; the three Text fields hold that tier's
     * strings, ready to be spliced into effect sentences.
     */
    private int modMovesCalc;
    private String modMovesCalcText;
    private String modChancCalcText;
    private String modPotioCalcText;
	/**
	 * Laid out as category letter, '#', tier letter, '#', effect code and, for level-scaled
	 * effects, '#' and the level, e.g. "P#M#HE#3"; the String constructor reads this layout back.
	 */
	private String itemCode;
	/**
	 * The level constructor sets price and value to the same number; setPrice and setValue can
	 * later make them differ.
	 */
	private double itemPrice;
	private double itemValue;
	private String passeffect;
	
		//Format $$.$$
    private DecimalFormat Currency = new DecimalFormat("$0.00");
    
	//Item Random Number Generators
	RDN itemCat = new RDN(3);
	RDN itemAS = new RDN(5);
	RDN torp = new RDN(2);
	RDN itemPPE = new RDN(4);
	RDN rareChance = new RDN(8);
	RDN itemRare = new RDN(4);
	RDN itemOther = new RDN(1);
	RDN itemModifer = new RDN(20);
	RDN randomPrice = new RDN(20);
	
	//Assined values to item attributes
		//Item Catagory
	private String [] itemCatagory = {"Anti-status", "Point Enhancers", "Rare", "Other"};
			//Item Anti-status
	private String [] asNames = {"Poison", "Burn", "Paralyze", "Sleep", "Confusion"};
			//Point Per Effect
	private String [] ppeNames = {"Health", "Attack", "Weapon Health", "Weapon Attack"};
			//Rare
	private String [] rareNames = {"Cure All", "Experence Increase", "Weapon Inventory Increase", "Item Inventory Increase"};
			//Other
	private String [] otherNames = {"Repel"};
	// Modifiers
	private String [] modifers = {"Basic", "Super", "Mega", "Ultra", "Hyper"};
	/**
	 * These arrays run in parallel by tier index: index 2 (Mega) means 80 steps, a 0.93 cure
	 * chance shown as "93%", and 40 points per level.
	 */
	private int [] modMoves = {20, 40, 80, 160, 320};
	private String [] modMovesText = {"20", "40", "80", "160", "320"};
	private double [] modChanc = {.85,.89,.93,.95,1};
	private String [] modChancText = {"85%","89%","93%","95%","100%"};
	private int [] modPotio = {10, 20, 40, 60, 80};
	private String [] modPotioText = {" points", " points", " points", " points", " points"};
	//Constructor
	public Item(int level){
		
		//Calling Number Generator
		int itemCatagoryRDN = itemCat.RN();
	    int itemASRDN = itemAS.RN();
	    int torpRDN = 0;
	    int itemPPERDN = itemPPE.RN();
	    int itemOtherRDN = itemOther.RN();
	    int itemRareRDN = itemRare.RN();
	    int rareChanceRDN = rareChance.RN();
	    int itemModiferRDN = itemModifer.RN();
	    int randomPriceRDN = randomPrice.RN();

	    //Modifiers Swith
	    if(itemModiferRDN <= 10) {
	    	mod = modifers[0];
	    	modMovesCalc = modMoves[0];
	    	modMovesCalcText = modMovesText[0];
	    	modChancCalcText = modChancText[0];
	    	// level times points is computed as an int before the text is appended, so Basic at
	    	// level 3 gives "30 points".
	    	modPotioCalcText = level * modPotio[0] + modPotioText[0];
	    	itemCode = "#B#";
	    	// Price example: a price roll of 10 gives 5 + (1 + 4.0) = 10.0, displayed as "$10.00".
	    	itemPrice = 5 + (1 + (randomPriceRDN * .4));
	    	itemValue = itemPrice;
	    }
	    if(itemModiferRDN >= 11 && itemModiferRDN <= 13) {
	    	mod = modifers[1];
	    	modMovesCalc = modMoves[1];
	    	modMovesCalcText = modMovesText[1];
	    	modChancCalcText = modChancText[1];
	    	modPotioCalcText = level * modPotio[1] + modPotioText[1];
	    	itemCode = "#S#";
	    	// With a price roll of 12, Super costs 10.5 + (2 + 9.0) = 21.5.
	    	itemPrice = 10.5 + (2 + (randomPriceRDN * .75));
	    	itemValue = itemPrice;
	    }
	    if(itemModiferRDN >= 14 && itemModiferRDN <= 16) {
	    	mod = modifers[2];
	    	modMovesCalc = modMoves[2];
	    	modMovesCalcText = modMovesText[2];
	    	modChancCalcText = modChancText[2];
	    	modPotioCalcText = level * modPotio[2] + modPotioText[2];
	    	itemCode = "#M#";
	    	itemPrice = 16 + (3 + (randomPriceRDN * .75));
	    	itemValue = itemPrice;
	    }
	    if(itemModiferRDN >= 17 && itemModiferRDN <= 18) {
	    	mod = modifers[3];
	    	modMovesCalc = modMoves[3];
	    	modMovesCalcText = modMovesText[3];
	    	modChancCalcText = modChancText[3];
	    	modPotioCalcText = level * modPotio[3] + modPotioText[3];
	    	itemCode = "#U#";
	    	itemPrice = 25 + (4 + (randomPriceRDN * .75));
	    	itemValue = itemPrice;
	    }
	    if(itemModiferRDN == 19) {
	    	mod = modifers[4];
	    	modMovesCalc = modMoves[4];
	    	modMovesCalcText = modMovesText[4];
	    	modChancCalcText = modChancText[4];
	    	modPotioCalcText = level * modPotio[4] + modPotioText[4];
	    	itemCode = "#H#";
	    	itemPrice = 35 + (5 + (randomPriceRDN * .75));
	    	itemValue = itemPrice;
	    }
	    
		//Category Switch
		switch(itemCatagoryRDN)
		{
		//Anti-Status
		case 0:
			// The category letter is prepended to the tier part, so "#B#" becomes "A#B#", and the
			// status code below then makes "A#B#PO".
			category = itemCatagory[itemCatagoryRDN];
			itemCode = "A" + itemCode;
			switch(itemASRDN)
			{
			//Poison
			case 0:
				name = asNames[itemASRDN];
				itemCode = itemCode + "PO";
				effect = "Removes poison effect. "+modChancCalcText+" chance.";
				break;
			//Burn
			case 1:
				name = asNames[itemASRDN];
				itemCode = itemCode + "BU";
				effect = "Removes burn effect. "+modChancCalcText+" chance.";
				break;
			//Paralyze
			case 2:
				name = asNames[itemASRDN];
				itemCode = itemCode + "PA";
				effect = "Removes paralysis effect. "+modChancCalcText+" chance.";
				break;
			//Sleep
			case 3:
				name = asNames[itemASRDN];
				itemCode = itemCode + "SL";
				effect = "Removes sleep effect. "+modChancCalcText+" chance.";
				break;
			//Confusion
			case 4:
				name = asNames[itemASRDN];
				itemCode = itemCode + "CO";
				effect = "Removes confusion effect. "+modChancCalcText+" chance.";
				break;
			}
			// The prefix is added after the inner switch, so poison at Basic tier becomes the
			// display name "Basic Anti-Poison".
			name = "Anti-"+name;
			itemName = mod+" "+name;
			break;
			
		//Point Enhancers	
		case 1:
			category = itemCatagory[itemCatagoryRDN];
			itemCode = "P" + itemCode;
			switch(torpRDN)
			{
			case 0:
				switch(itemPPERDN)
				{
				//Health
				case 0:
					name = ppeNames[itemPPERDN];
					// The level goes into the code so that the String constructor can scale the
					// points, e.g. "P#M#HE#3".
					itemCode = itemCode + "HE" + "#" + level;
					effect = "Restores health by "+modPotioCalcText+".";
					break;
				//Attack
				case 1:
					name = ppeNames[itemPPERDN];
					itemCode = itemCode + "AP" + "#" + level;
					effect = "Increase attack by "+modPotioCalcText+".";
					break;
				//Weapon Health
				case 2:
					name = ppeNames[itemPPERDN];
					itemCode = itemCode + "WH" + "#" + level;
					effect = "Restores weapon health by "+modPotioCalcText+".";
					break;
				//Weapon Attack
				case 3:
					name = ppeNames[itemPPERDN];
					itemCode = itemCode + "WP" + "#" + level;
					effect = "Increase weapon attack by "+modPotioCalcText+".";
					break;
				}
			break;
			}
			// For example, "Health" becomes the display name "Mega Health Increase".
			name = name + " " + "Increase";
			itemName = mod+" "+name;
			break;
			
		//Rare
		case 2:
			category = itemCatagory[itemCatagoryRDN];
			// A true rare is produced only for rare rolls 1, 2 and 4. Rolls 0, 3, 5, 6 and 7 fall
			// back to a health enhancer that keeps category "Rare" but gets a "P" code, so parsing
			// that code yields Point Enhancers.
			if(rareChanceRDN == 1 || rareChanceRDN == 2 || rareChanceRDN == 4)
			{
				itemCode = "R" + itemCode;
				switch(itemRareRDN)
				{
				//Cure All
				case 0:
					name = rareNames[itemRareRDN];
					itemCode = itemCode + "CA";
					effect = "Removes all negative effects.";
					itemName = mod+" "+name;
					break;
				//Experence Increase
				case 1:
					name = rareNames[itemRareRDN];
					itemCode = itemCode + "EI" + "#" + level;
					// At Mega tier and level 2 this reads "Increase experence by 80 points x10."
					effect = "Increase experence by "+modPotioCalcText+" x10.";
					itemName = mod+" "+name;
					break;
				//Weapon Inventory Increase
				case 2:
					name = rareNames[itemRareRDN];
					itemCode = itemCode + "WII";
					effect = "Increase Weapon Inventory by 1 Slot.";
					// The inventory increases leave the tier out of the display name, although
					// their code still carries the tier letter.
					itemName = name;
					break;	
				//Item Inventory Increase
				case 3:
					name = rareNames[itemRareRDN];
					itemCode = itemCode + "III";
					effect = "Increase Item Inventory by 1 Slot.";
					itemName = name;
					break;
				}
			}
			if(rareChanceRDN == 0 || rareChanceRDN == 3 || rareChanceRDN == 5 || rareChanceRDN == 6 || rareChanceRDN == 7)
			{
				itemCode = "P" + itemCode;
				name = ppeNames[0] + " Increase";
				itemCode = itemCode + "HE" + "#" + level;
				effect = "Restores health by "+modPotioCalcText+".";
				itemName = mod+" "+name;
			}
			break;
			
		//Other
		case 3:
			category = itemCatagory[itemCatagoryRDN];
			itemCode = "O" + itemCode;
			switch(itemOtherRDN)
			{
			//Repel
			case 0:
				name = otherNames[itemOtherRDN];
				itemCode = itemCode + "RE";
				// The step count comes from the tier, e.g. Ultra gives "Repel attacks for 160
				// steps."
				effect = "Repel attacks for "+modMovesCalcText+" steps.";
				itemName = mod+" "+name;
				break;
			}
			break;
		}
	}
	/**
	 * Sets only category, name and pass effect; itemName, effect, mod, price and value stay at
	 * their defaults. A code with fewer than three '#' parts throws
	 * ArrayIndexOutOfBoundsException, a non-numeric fourth part throws NumberFormatException, and
	 * with no fourth part the level is 1.
	 */
	public Item(String ic){
		
		//Grabs all the codes and separates them
		String [] str_array = ic.split("#");
		
		//Assigns the first three to strings
		String tmpCat = str_array[0];
		String tmpMod = str_array[1];
		String tmpName = str_array[2];
		int level = 1;
		if(str_array.length > 3) {
			level = Integer.parseInt(str_array[3]);
		}
		double doubleoutput = 0;
		int intoutput = 0;
		switch(tmpCat)
		{
		case "N":
			setCategory("NULL");
			setName("NULL");
			break;
		case "A":
		{
			setCategory("Anti-status");
			// Each status maps its tier letter to the same chance from modChanc; an unrecognized
			// letter leaves the chance at 0.
			switch(tmpName)
			{
			case "PO":
				setName("Poison");
				switch(tmpMod)
				{
				case "B":
					doubleoutput = modChanc[0];
					break;
				case "S":
					doubleoutput = modChanc[1];
					break;
				case "M":
					doubleoutput = modChanc[2];
					break;
				case "U":
					doubleoutput = modChanc[3];
					break;
				case "H":
					doubleoutput = modChanc[4];
					break;
				}
				break;
			case "BU":
				setName("Burn");
				switch(tmpMod)
				{
				case "B":
					doubleoutput = modChanc[0];
					break;
				case "S":
					doubleoutput = modChanc[1];
					break;
				case "M":
					doubleoutput = modChanc[2];
					break;
				case "U":
					doubleoutput = modChanc[3];
					break;
				case "H":
					doubleoutput = modChanc[4];
					break;
				}
				break;
			case "PA":
				setName("Paralysis");
				switch(tmpMod)
				{
				case "B":
					doubleoutput = modChanc[0];
					break;
				case "S":
					doubleoutput = modChanc[1];
					break;
				case "M":
					doubleoutput = modChanc[2];
					break;
				case "U":
					doubleoutput = modChanc[3];
					break;
				case "H":
					doubleoutput = modChanc[4];
					break;
				}
				break;
			case "SL":
				setName("Sleep");
				switch(tmpMod)
				{
				case "B":
					doubleoutput = modChanc[0];
					break;
				case "S":
					doubleoutput = modChanc[1];
					break;
				case "M":
					doubleoutput = modChanc[2];
					break;
				case "U":
					doubleoutput = modChanc[3];
					break;
				case "H":
					doubleoutput = modChanc[4];
					break;
				}
				break;
			case "CO":
				setName("Confusion");
				switch(tmpMod)
				{
				case "B":
					doubleoutput = modChanc[0];
					break;
				case "S":
					doubleoutput = modChanc[1];
					break;
				case "M":
					doubleoutput = modChanc[2];
					break;
				case "U":
					doubleoutput = modChanc[3];
					break;
				case "H":
					doubleoutput = modChanc[4];
					break;
				}
				break;
			}
			// The cure roll happens here, once per parse. nextFloat returns a value in [0, 1), so
			// Basic passes when the draw is at most 0.85 and Hyper (1.0) always passes; the
			// outcome is stored as the text TRUE or FALSE.
			Random r = new Random();
			float chance1 = r.nextFloat();
			if(chance1 <= doubleoutput) {
				setPassEffect("TRUE");
			}else {
				setPassEffect("FALSE");
			}
			break;
		}
		case "P":
			setCategory("Point Enhancers");
			switch(tmpName)
			{
			case "HE":
				switch(tmpMod)
				{
				case "B":
					// Example: tier S at level 3 gives 20 * 3 = 60, passed on as "60".
					intoutput = modPotio[0] * level;
					break;
				case "S":
					intoutput = modPotio[1] * level;
					break;
				case "M":
					intoutput = modPotio[2] * level;
					break;
				case "U":
					intoutput = modPotio[3] * level;
					break;
				case "H":
					intoutput = modPotio[4] * level;
					break;
				}
				setPassEffect(Integer.toString(intoutput));
				// The names set while parsing differ from the display names: "Potion" here, not
				// "Health Increase".
				setName("Potion");
				break;
			case "AP":
				switch(tmpMod)
				{
				case "B":
					intoutput = modPotio[0];
					break;
				case "S":
					intoutput = modPotio[1];
					break;
				case "M":
					intoutput = modPotio[2];
					break;
				case "U":
					intoutput = modPotio[3];
					break;
				case "H":
					intoutput = modPotio[4];
					break;
				}
				setPassEffect(Integer.toString(intoutput * level));
				setName("Attack");
				break;
			case "WH":
				switch(tmpMod)
				{
				case "B":
					intoutput = modPotio[0];
					break;
				case "S":
					intoutput = modPotio[1];
					break;
				case "M":
					intoutput = modPotio[2];
					break;
				case "U":
					intoutput = modPotio[3];
					break;
				case "H":
					intoutput = modPotio[4];
					break;
				}
				setPassEffect(Integer.toString(intoutput * level));
				setName("WeaponHealth");
				break;
			case "WP":
				switch(tmpMod)
				{
				case "B":
					intoutput = modPotio[0];
					break;
				case "S":
					intoutput = modPotio[1];
					break;
				case "M":
					intoutput = modPotio[2];
					break;
				case "U":
					intoutput = modPotio[3];
					break;
				case "H":
					intoutput = modPotio[4];
					break;
				}
				setPassEffect(Integer.toString(intoutput * level));
				setName("WeaponAttack");
				break;
			}
			break;
		case "R":
			setCategory("Rare");
			switch(tmpName)
			{
			case "CA":
			{
				switch(tmpMod)
				{
				case "B":
					// The added bonus lifts Basic to 1.2, Super to 1.09, Mega to 1.03 and Ultra to
					// about 1.0. Since nextFloat stays below 1, every recognized tier passes, and
					// only an unknown letter (chance 0) can fail.
					doubleoutput = modChanc[0] + .35;
					break;
				case "S":
					doubleoutput = modChanc[1] + .20;
					break;
				case "M":
					doubleoutput = modChanc[2] + .10;
					break;
				case "U":
					doubleoutput = modChanc[3] + .05;
					break;
				case "H":
					doubleoutput = modChanc[4];
					break;
				}
				Random r = new Random();
				float chance1 = r.nextFloat();
				if(chance1 <= doubleoutput) {
					setPassEffect("TRUE");
				}else {
					setPassEffect("FALSE");
				}
				setName("CureAll");
				break;
			}
			case "EI":
				switch(tmpMod)
				{
				case "B":
					// Experience scales by ten and then by level: Mega at level 2 gives 40 * 10 *
					// 2 = 800.
					intoutput = (modPotio[0] * 10);
					break;
				case "S":
					intoutput = (modPotio[1] * 10);
					break;
				case "M":
					intoutput = (modPotio[2] * 10);
					break;
				case "U":
					intoutput = (modPotio[3] * 10);
					break;
				case "H":
					intoutput = (modPotio[4] * 10);
					break;
				}
				setPassEffect(Integer.toString(intoutput * level));
				setName("ExpIncrease");
				break;
			case "WII":
				setName("WeaponInventoryIncrease");
				// Inventory increases always pass "1", whatever the tier or level.
				intoutput = 1;
				setPassEffect(Integer.toString(intoutput));
				break;
			case "III":
				setName("ItemInventoryIncrease");
				intoutput = 1;
				setPassEffect(Integer.toString(intoutput));
				break;
			}
			break;
		case "O":
			setCategory("Other");
			// Only the category and a fixed pass effect are set here, so name stays unset for this
			// category.
			setPassEffect("NO EFFECT YET");
		break;
		}
		
	}
	/**
	 * Placeholder for an empty slot, with a very large price and value and blank effect texts.
	 */
	public Item(){
		itemName = "Out of Stock";
		passeffect = " ";
		effect = " ";
		itemValue = 10000000;
		itemPrice = 10000000;
		// This code parses to category and name "NULL" with level 0.
		itemCode = "N#N#N#0";
	}
	
	//Add Name Value to Item Object
    public void setName(String n)
    {
    	name = n;
    }
    //Get Name Value to Item Object
    public String getName()
    {
        return name;
    }
    
    //Add passeffect Value to Item Object
    public void setPassEffect(String pe)
    {
    	passeffect = pe;
    }
    //Get passeffect Value to Item Object
    public String getPassEffect()
    {
        return passeffect;
    }
    
    /**
     * Formats with the "$0.00" pattern, e.g. 21.5 becomes "$21.50".
     */
    public String getAnyCurrency(double m)
    {
        return Currency.format(m);
    }
    
    //Add Mod Value to Item Object
    public void setMod(String m)
    {
    	mod = m;
    }
    //Get Mod Value to Item Object
    public String getMod()
    {
        return mod;
    }
    
    //Add Category Value to Item Object
    public void setCategory(String c)
    {
    	category = c;
    }
    //Get Category Value to Item Object
    public String getCategory()
    {
        return category;
    }
    
    //Grab itemName
    public String getItemName()
    {
        return itemName;
    }
    
    //Add effect Value to Item Object
    public void setEffect(String e)
    {
    	effect = e;
    }
    //Get effect Value to Item Object
    public String getEffect()
    {
        return effect;
    }
    
    //Add modMoves Value to Item Object
    public void setMoves(int m)
    {
    	modMovesCalc = m;
    }
    //Get modMoves Value to Item Object
    public int getMoves()
    {
        return modMovesCalc;
    }
    
  //Add Item Code to Item Object
    public void setIC(String ic)
    {
    	itemCode = ic;
    }
    //Get Item Code to Item Object
    public String getIC()
    {
        return itemCode;
    }
    
    //Get itemPrice Value to Item Object
    public double getPrice()
    {
    	return itemPrice;
    }
    //Get itemValue Value to Item Object
    public double getValue()
    {
        return itemValue;
    }
    
    //Add itemPrice Value to Item Object
    public void setPrice(double p)
    {
    	itemPrice = p;
    }
    //Add itemValue Value to Item Object
    public void setValue(double v)
    {
    	itemValue = v;
    }
    
    /**
     * Two-line summary built from the fields the level constructor fills; an item built from a
     * code has both texts null.
     */
    public String getItemStats() {
		return "Item: "+ itemName+"\n"
			+"Item Effect: " + effect;
	}
    
    //Pretty print
    public String displayStoreItems() {
    	// Store listing that uses itemPrice, not itemValue, for the price line.
    	return "Item Name:"+"\n" + itemName + "\n\nItem Description:\n" + effect + "\n\nItem Price:\n" + getAnyCurrency(itemPrice);
    }
	
}
//end Item.java
