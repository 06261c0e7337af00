/*
 * Models the player character of a map-based game: stats, experience and levels, money, weapon and
 * item inventories, the current store stock, and the hero's pixel position on a world map. setExp
 * drives level-ups, and the level it sets is what addWeapon and addItem read to pick their
 * capacity limits, while the two inventory counters track free slots alongside the lists. Slot 0
 * of the weapon list is the equipped weapon read by getTotalAttack, repairWeapon, the upgrade
 * methods and displayCurrentWeapon. Movement needs setIntArray to have supplied the map color grid
 * first, because move tests pixels through setLocationMove and then resolves the named place with
 * getHeroPlace and setHeroPlace against the shared Locations object.
 */
package Hero;

import Places.City;
import Places.Locations;
import Places.Town;
import Places.Village;

import java.awt.Point;
import java.io.File;
import java.io.Serializable;
import java.text.DecimalFormat;
import java.util.ArrayList;

import javax.swing.JOptionPane;

// Master class for defining Hero objects

public class Hero_2 implements Serializable {

    private String name; // Name of the player
    private int health; // Health of the player
    private int attack; // Attack level of the player
    private int defense; // Defense level of the player
    private int exp; // Experience Level
    /**
     * Only values 1 through 16 have branches in addWeapon and addItem; at any other level both
     * methods add nothing.
     */
    private int level; // Level (1 through 16)
    private String status; // Health Status
    private double money; // Player's money
    /**
     * Cached result that is refreshed only when getTotalAttack runs, so after a weapon change read
     * it through that method rather than directly.
     */
    private int totalattack; // Total attack of the player
    private int bonusWeaponInventory; // Extra weapon inventory

    private int bonusItemInventory; // Extra item inventory
    /**
     * Pixel coordinates used both to index colorArray and to test against place bounds;
     * getHeroLocationPoint hands out this same Point, so changes a caller makes to it move the
     * hero.
     */
    private Point heroLocation;
    /**
     * Name of the place last set by setHeroPlace or setHeroPlaceName, with an empty string for
     * open country; move recomputes the place from coordinates instead of reading this field.
     */
    private String heroPlace;
    private String travels;
    /**
     * Starts at 6, drops by one per weapon added, and rises by one per weapon destroyed and by one
     * per level gained, so at level n with no bonus it equals the n + 5 weapon cap minus the
     * weapons held.
     */
    private int weaponInventoryCounter; //keeps track of how many spots of weapon inventory the player has left
    /**
     * Same bookkeeping for items: starts at 6, minus one per addItem, plus one per destroyItem and
     * plus two per level, in step with the 2n + 4 item cap at level n. addItemAt and
     * clearItemInventory do not change it.
     */
    private int itemInventoryCounter;
    private double restcounter; //Train station rest counter
    private double storestock; //Storekeeper's stock counter
    /**
     * Maximum health; rest() restores health to this value, and each level-up raises it by the
     * same amount it adds to current health.
     */
    private int defaulthealth;
    private File filelocation;
    /**
     * Must be set before move or setLocationMove is called; until then it is null and the pixel
     * lookup throws.
     */
    private int[][] colorArray;

    /**
     * The "$0.00" pattern always shows two decimals, so 50 renders as "$50.00".
     */
    private final DecimalFormat Currency = new DecimalFormat("$0.00"); // Currency format

    /**
     * Index 0 is the equipped weapon; switchWeapon moves another weapon into that slot.
     */
    private final ArrayList<Weapon> weaponInventory = new ArrayList<>(); // Arraylist to store weapons

    private final ArrayList<Item> itemInventory = new ArrayList<>(); // Arraylist to store items
    /**
     * Rebuilt by stockWeaponStore and shrunk by buyWeapon, which removes the bought entry by
     * index, so the indices shown to the player shift after each purchase.
     */
    private final ArrayList<Weapon> storeWeapons = new ArrayList<>(); //Arraylist to store weapons in store

    private final ArrayList<Item> storeItems = new ArrayList<>(); //Arraylist to store items in store

    /**
     * Holds the village, town and city lists; it is initialised here because field initialisers
     * run before the constructor body, whose call to getHeroPlace already reads it.
     */
    private Locations l = new Locations(); //Location Object

    // Default Constructor
    public Hero_2() {
        // Starting stats: 300 current and maximum health, 10 attack and defense, level 1 and 50 in
        // money.
        name = "";
        health = 300;
        defaulthealth = 300;
        attack = 10;
        defense = 10;
        exp = 0;
        level = 1;
        status = "Normal";
        money = 50;
        bonusWeaponInventory = 0;
        bonusItemInventory = 0;

        // Six free slots each, matching the level 1 caps of six weapons and six items in addWeapon
        // and addItem.
        weaponInventoryCounter = 6;
        itemInventoryCounter = 6;
        // No weapon is held yet, so this sets totalattack to the base attack of 10.
        getTotalAttack();

        // Fixed starting pixel on the map; getHeroPlace below turns it into a place name if it
        // lies inside a place's bounds.
        int x = 300;
        int y = 483;
        heroLocation = new Point(x, y);

        heroPlace = getHeroPlace();

        // The first village starts as visited, and the changed object is written back into the
        // list with setVillage.
        Village v0 = l.getVillage(0);
        v0.setVisited(true);
        l.setVillage(v0,0);

        travels = "";

        // Both counters start at 3, and stockWeaponStore and stockItemStore only restock while
        // storestock is 3 or less.
        restcounter = 3;
        storestock = 3;

    }

    //Setters
    public void setIntArray(int[][] color) { //Sets the color array for the location checking
        //The color array is a 2D integer array of the map, with each element of the array
        //representing the color integer value of the pixel at location x and y, where x and y are the coordinates of each element in the outer and inner arrays, respectively
        //For Example: colorarray [x=2][y=4] gives the color at x=2 and y=4
        colorArray = color;
    }

    /**
     * Changing the cap does not touch current health; the new value takes effect at the next
     * rest() or level-up.
     */
    public void setDefaultHealth(int dh) { //Sets the maximum health of the hero

        defaulthealth = dh;

    }

    public void setFileLocation(File fl) { //Sets the file location

        filelocation = fl;

    }

    public void setName(String n) { //A name is given to the hero

        name = n;

    }

    /**
     * Only changes the displayed counter; the capacity checks in addWeapon read the list size and
     * the level, not this value.
     */
    public void setWeaponInventoryCounter(int i) { //Sets the number of free weapon inventory slots

        weaponInventoryCounter = i;

    }

    public void setRestCounter(double i) { //Sets the train station rest counter

        restcounter = i;

    }

    public void setStoreStock(double s) { //Sets the storekeeper's counter

        storestock = s;

    }

    public void setItemInventoryCounter(int i) { //Sets the number of free item inventory slots

        itemInventoryCounter = i;

    }
    
    public void setTravels(String t) { //Sets the travels

        
        travels = t;

    }

    /**
     * No clamping is done: values above getDefaultHealth or below zero are stored as given.
     */
    public void setHealth(int h) { //Sets the current health of the hero

        health = h;

    }

    public void setAttack(int a) { //Sets the attack level of the hero

        attack = a;

    }

    public void setDefense(int d) { //Sets the defense level of the hero

        defense = d;

    }

    /**
     * Each level block fires only when this one call moves exp from below its threshold to at or
     * above it, so a large gain can fire several blocks in order; for example exp 400 plus 2200
     * gives 2600, crossing 500 and 2500, so two dialogs appear, health rises by 200, attack by
     * 100, the level ends at 3 and the weapon counter gains 2. A negative e lowers exp without
     * undoing gains, and crossing the same threshold again later repeats that level's bonuses.
     */
    public void setExp(int e) { //Adds e to the current hero's experience
        int expold = exp;
        int expnew = exp + e;
        exp = expnew;

        if (expold < 500 && expnew >= 500) {
            JOptionPane.showMessageDialog(null, "Congratulations, you have "
                    + "reached Level 2.\n"
                    + "You have unlocked an extra weapon slot.\n"
                    + "You also get +100 health.");
            setHealth(health + 100);
            defaulthealth = defaulthealth + 100;
            int newatk = attack + 50;
            setAttack(newatk);
            setLevel(2);
            // Defense is assigned a fixed value per level rather than increased, so each of the
            // level 2 to 4 blocks sets it to 5 whatever it was before.
            defense = 5;
            // Keeps the free-slot counters in step with the caps in addWeapon and addItem, which
            // grow by one weapon and two items per level.
            weaponInventoryCounter = weaponInventoryCounter + 1;
            itemInventoryCounter = itemInventoryCounter + 2;
        }

        if (expold < 2500 && expnew >= 2500) {
            JOptionPane.showMessageDialog(null, "Congratulations, you have "
                    + "reached Level 3.\n"
                    + "You have unlocked an extra weapon slot.\n"
                    + "You also get +100 health.");
            setHealth(health + 100);
            defaulthealth = defaulthealth + 100;
            int newatk = attack + 50;
            setAttack(newatk);
            setLevel(3);
            defense = 5;
            weaponInventoryCounter = weaponInventoryCounter + 1;
            itemInventoryCounter = itemInventoryCounter + 2;
        }

        if (expold < 4500 && expnew >= 4500) {
            JOptionPane.showMessageDialog(null, "Congratulations, you have "
                    + "reached Level 4.\n"
                    + "You have unlocked an extra weapon slot.\n"
                    + "You also get +100 health.");
            setHealth(health + 100);
            int newatk = attack + 50;
            defaulthealth = defaulthealth + 100;
            setAttack(newatk);
            setLevel(4);
            defense = 5;
            weaponInventoryCounter = weaponInventoryCounter + 1;
            itemInventoryCounter = itemInventoryCounter + 2;
        }

        // From this threshold on, attack gains 150 per level instead of 50 and defense is fixed at
        // 10.
        if (expold < 8000 && expnew >= 8000) {
            JOptionPane.showMessageDialog(null, "Congratulations, you have "
                    + "reached Level 5.\n"
                    + "You have unlocked an extra weapon slot.\n"
                    + "You also get +100 health.");
            setHealth(health + 100);
            int newatk = attack + 150;
            setAttack(newatk);
            defaulthealth = defaulthealth + 100;
            setLevel(5);
            defense = 10;
            weaponInventoryCounter = weaponInventoryCounter + 1;
            itemInventoryCounter = itemInventoryCounter + 2;
        }

        if (expold < 15500 && expnew >= 15500) {
            JOptionPane.showMessageDialog(null, "Congratulations, you have "
                    + "reached Level 6.\n"
                    + "You have unlocked an extra weapon slot.\n"
                    + "You also get +100 health.");
            setHealth(health + 100);
            int newatk = attack + 150;
            setAttack(newatk);
            defaulthealth = defaulthealth + 100;
            setLevel(6);
            defense = 10;
            weaponInventoryCounter = weaponInventoryCounter + 1;
            itemInventoryCounter = itemInventoryCounter + 2;
        }

        // Health gains grow with level: 100 up to level 6, 200 at levels 7 and 8, 300 from level
        // 9, 500 at levels 13 and 14 and 1000 at levels 15 and 16.
        if (expold < 27000 && expnew >= 27000) {
            JOptionPane.showMessageDialog(null, "Congratulations, you have "
                    + "reached Level 7.\n"
                    + "You have unlocked an extra weapon slot.\n"
                    + "You also get +200 health.");
            setHealth(health + 200);
            int newatk = attack + 150;
            setAttack(newatk);
            setLevel(7);
            defaulthealth = defaulthealth + 200;
            defense = 10;
            weaponInventoryCounter = weaponInventoryCounter + 1;
            itemInventoryCounter = itemInventoryCounter + 2;
        }

        if (expold < 50000 && expnew >= 50000) {
            JOptionPane.showMessageDialog(null, "Congratulations, you have "
                    + "reached Level 8.\n"
                    + "You have unlocked an extra weapon slot.\n"
                    + "You also get +200 health.");
            setHealth(health + 200);
            int newatk = attack + 150;
            setAttack(newatk);
            setLevel(8);
            defaulthealth = defaulthealth + 200;
            defense = 10;
            weaponInventoryCounter = weaponInventoryCounter + 1;
            itemInventoryCounter = itemInventoryCounter + 2;
        }

        if (expold < 75000 && expnew >= 75000) {
            JOptionPane.showMessageDialog(null, "Congratulations, you have "
                    + "reached Level 9.\n"
                    + "You have unlocked an extra weapon slot.\n"
                    + "You also get +300 health.");
            setHealth(health + 300);
            defaulthealth = defaulthealth + 300;
            int newatk = attack + 150;
            setAttack(newatk);
            setLevel(9);
            defense = 20;
            weaponInventoryCounter = weaponInventoryCounter + 1;
            itemInventoryCounter = itemInventoryCounter + 2;
        }

        if (expold < 105000 && expnew >= 105000) {
            JOptionPane.showMessageDialog(null, "Congratulations, you have "
                    + "reached Level 10.\n"
                    + "You have unlocked an extra weapon slot.\n"
                    + "You also get +300 health.");
            setHealth(health + 300);
            int newatk = attack + 150;
            defaulthealth = defaulthealth + 300;
            setAttack(newatk);
            setLevel(10);
            defense = 20;
            weaponInventoryCounter = weaponInventoryCounter + 1;
            itemInventoryCounter = itemInventoryCounter + 2;
        }

        if (expold < 130000 && expnew >= 130000) {
            JOptionPane.showMessageDialog(null, "Congratulations, you have "
                    + "reached Level 11.\n"
                    + "You have unlocked an extra weapon slot.\n"
                    + "You also get +300 health.");
            setHealth(health + 300);
            int newatk = attack + 150;
            defaulthealth = defaulthealth + 300;
            setAttack(newatk);
            setLevel(11);
            defense = 20;
            weaponInventoryCounter = weaponInventoryCounter + 1;
            itemInventoryCounter = itemInventoryCounter + 2;
        }

        if (expold < 160000 && expnew >= 160000) {
            JOptionPane.showMessageDialog(null, "Congratulations, you have "
                    + "reached Level 12.\n"
                    + "You have unlocked an extra weapon slot.\n"
                    + "You also get +300 health.");
            setHealth(health + 300);
            int newatk = attack + 150;
            defaulthealth = defaulthealth + 300;
            setAttack(newatk);
            setLevel(12);
            defense = 20;
            weaponInventoryCounter = weaponInventoryCounter + 1;
            itemInventoryCounter = itemInventoryCounter + 2;
        }

        if (expold < 200000 && expnew >= 200000) {
            JOptionPane.showMessageDialog(null, "Congratulations, you have "
                    + "reached Level 13.\n"
                    + "You have unlocked an extra weapon slot.\n"
                    + "You also get +300 health.");
            setHealth(health + 500);
            int newatk = attack + 150;
            defaulthealth = defaulthealth + 500;
            setAttack(newatk);
            setLevel(13);
            defense = 20;
            weaponInventoryCounter = weaponInventoryCounter + 1;
            itemInventoryCounter = itemInventoryCounter + 2;
        }

        if (expold < 250000 && expnew >= 250000) {
            JOptionPane.showMessageDialog(null, "Congratulations, you have "
                    + "reached Level 14.\n"
                    + "You have unlocked an extra weapon slot.\n"
                    + "You also get +300 health.");
            setHealth(health + 500);
            int newatk = attack + 150;
            defaulthealth = defaulthealth + 500;
            setAttack(newatk);
            setLevel(14);
            defense = 20;
            weaponInventoryCounter = weaponInventoryCounter + 1;
            itemInventoryCounter = itemInventoryCounter + 2;
        }

        if (expold < 310000 && expnew >= 310000) {
            JOptionPane.showMessageDialog(null, "Congratulations, you have "
                    + "reached Level 15.\n"
                    + "You have unlocked an extra weapon slot.\n"
                    + "You also get +1000 health.");
            setHealth(health + 1000);
            int newatk = attack + 150;
            defaulthealth = defaulthealth + 1000;
            setAttack(newatk);
            setLevel(15);
            defense = 20;
            weaponInventoryCounter = weaponInventoryCounter + 1;
            itemInventoryCounter = itemInventoryCounter + 2;
        }

        if (expold < 380000 && expnew >= 380000) {
            JOptionPane.showMessageDialog(null, "Congratulations, you have "
                    + "reached Level 16.\n"
                    + "You have unlocked an extra weapon slot.\n"
                    + "You also get +1000 health.");
            setHealth(health + 1000);
            int newatk = attack + 150;
            defaulthealth = defaulthealth + 1000;
            setAttack(newatk);
            setLevel(16);
            defense = 20;
            weaponInventoryCounter = weaponInventoryCounter + 1;
            itemInventoryCounter = itemInventoryCounter + 2;
        }
    }

    /**
     * Only records the number; caps are read from it by addWeapon and addItem, but the slot
     * counters and stats are raised by setExp, not here.
     */
    public void setLevel(int l) { //Sets the level of the hero

        level = l;

    }

    public void setStatus(String s) { //Sets the status of the hero

        status = s;

    }

    public void setMoney(double m) { //Sets the money of the hero

        money = m;

    }

    public void setBonusWeaponInventory(int b) { //Sets the bonus weapon inventory

        bonusWeaponInventory = b;

    }

    public void setBonusItemInventory(int b) { //Sets the bonus item inventory

        bonusItemInventory = b;

    }

    /**
     * The match is case-sensitive because a String switch compares with equals; an unrecognised
     * class name still adds a weapon named "CLASS FAILED" with zero stats, which uses an inventory
     * slot.
     */
    public void setStartWeapon(String hClass) { //Sets the initial weapon depending on the player's choice of class

        Weapon w;
        switch (hClass) {
            case "Warrior":
                w = new Weapon("Wooden Longsword", 12, 100, 10.0);
                break;
            case "Mage":
                w = new Weapon("Pine Staff", 12, 100, 10.0);
                break;
            case "Rouge":
                w = new Weapon("Wooden Dagger", 12, 100, 10.0);
                break;
            default:
                w = new Weapon("CLASS FAILED", 0, 0, 0.0);
                break;
        }
        addWeapon(w);

    }

    /**
     * Copies the coordinates into the existing Point, so the caller's Point object is not kept.
     */
    public void setHeroLocationPoint(Point xy) { //Sets the point object of the hero

        heroLocation.setLocation(xy);

    }

    public void setHeroLocationXY(double x, double y) { //Sets the hero's x and y coordinates

        heroLocation.setLocation(x, y);

    }

    /**
     * Writes the int field directly, whereas setHeroLocationXY goes through
     * Point.setLocation(double, double), which rounds to the nearest int.
     */
    public void setHeroLocationX(int x) { //Sets the hero's x coordinate

        heroLocation.x = x;

    }

    public void setHeroLocationY(int y) { //Sets the hero's y coordinate

        heroLocation.y = y;

    }

    public void setHeroPlaceName(String pn) { //Sets the place that the hero is at

        heroPlace = pn;

    }

    /**
     * Replaces the place data that getHeroPlace and setHeroPlace search, so visited flags set on
     * the previous object, such as village 0 in the constructor, stay with that object.
     */
    public void setLocationObject(Locations loc) { //Sets the location object

        l = loc;

    }

    //Getters
    public int getDefaultHealth() { //Gets the hero's maximum health

        return defaulthealth;

    }

    public File getFileLocation() { //Gets the hero's file location

        return filelocation;

    }

    public Locations getLocationObject() { //Gets the location object

        return l;

    }

    /**
     * Returns the grid itself, not a copy, so edits to it change which pixels block movement.
     */
    public int[][] getIntArray() { //Gets the color array

        return colorArray;

    }

    public String getName() { //Gets the hero's name

        return name;

    }

    public String getTravels() { //Gets the travel

        return travels;

    }

    public double getStoreStock() { //Gets the storekeeper's counter

        return storestock;

    }

    public double getRestCounter() { //Gets the train station rest counter

        return restcounter;

    }

    public int getWeaponInventoryCounter() { //Gets the number of free weapon inventory spaces

        return weaponInventoryCounter;

    }

    public int getItemInventoryCounter() { //Gets the number of free item inventory spaces

        return itemInventoryCounter;

    }

    public int getHealth() { //Gets the hero's current health

        return health;

    }

    public int getAttack() { //Gets the hero's attack level

        return attack;

    }

    public int getDefense() { //Gets the hero's defense level

        return defense;

    }

    public int getExp() { //Gets the hero's current experience level

        return exp;

    }

    public int getLevel() { //Gets the hero's level

        return level;

    }

    public String getStatus() { // Returns status of player

        return status;

    }

    public double getMoney() { // Returns money of the player

        return money;
    }

    public int getBonusWeaponInventory() { //Gets the hero's bonus weapon inventory

        return bonusWeaponInventory;

    }

    public int getBonusItemInventory() { //Gets the hero's bonus item inventory

        return bonusItemInventory;

    }

    public int getWeaponInventorySize() { //Gets the hero's weapon inventory's size

        return weaponInventory.size();

    }

    public int getItemInventorySize() { // Returns size of player's inventory

        return itemInventory.size();

    }

    public int getStoreWeaponsSize() { //Gets the size of the weapons store selection

        return storeWeapons.size();

    }

    public int getStoreItemsSize() { //Gets the size of the items store selection

        return storeItems.size();

    }

    /**
     * Returns the live Point rather than a copy.
     */
    public Point getHeroLocationPoint() { //Gets Player Location

        return heroLocation;

    }

    public double getHeroLocationX() { //Gets the x coordinate

        return heroLocation.getX();

    }

    public double getHeroLocationY() { //Gets the y coordinate

        return heroLocation.getY();

    }

    public String getHeroPlaceName() { //Gets the player's location

        return heroPlace;

    }

    /**
     * Final so that the call from the constructor cannot run a subclass override. Only slot 0
     * counts: attack 10 with a 12-attack starting weapon gives 22, and an empty list is detected
     * through the exception thrown by get(0).
     */
    public final int getTotalAttack() { //Calculates the player's total attack
        //Total Attack = player attack + weapon attack

        try {

            Weapon w = weaponInventory.get(0);
            totalattack = attack + w.getAttack();

        } catch (IndexOutOfBoundsException ioobe) {
            totalattack = attack;
        } //This catches the exception when the player has no weapons at all

        return totalattack;

    }

    /**
     * Calls getTotalAttack first so the "Attack with Weapon" line reflects the current slot 0
     * weapon rather than a stale cached value.
     */
    public String getHeroStats() { //Creates a temporary String that leads to the actual printing out of the hero's stats

        getTotalAttack();
        return "Name: " + name + "\n"
                + "Health: " + health + "\n"
                + "Attack: " + attack + "\n"
                + "Attack with Weapon: " + totalattack + "\n"
                + "Defense: " + defense + "\n"
                + "Status: " + status + "\n"
                + "Exp: " + exp + "\n"
                + "Level: " + level + "\n"
                + "Money: " + displayCurrency(money);

    }

    /**
     * At level n the test allows an add while size is at most n + 4 + bonusWeaponInventory, so the
     * cap is n + 5 plus the bonus; at level 1 with no bonus, five weapons still admit a sixth, and
     * six give "Inventory Full".
     */
    public String addWeapon(Weapon w) { //Handles the adding/equipping of weapons to the hero
        //This also checks for inventory capacity
        
        String finalmessage = "";
        
        if (level == 1) {
            if (weaponInventory.size() <= 5 + bonusWeaponInventory) {
                weaponInventory.add(w);
                finalmessage = "A weapon with the stats:\n"
                + w.getWeaponStats()
                + "\nHas been added to your inventory.";
                weaponInventoryCounter = weaponInventoryCounter - 1;
            } else {
                finalmessage = "Inventory Full";
            }
        } else if (level == 2) {
            if (weaponInventory.size() <= 6 + bonusWeaponInventory) {
                weaponInventory.add(w);
                weaponInventoryCounter = weaponInventoryCounter - 1;
                finalmessage = "A weapon with the stats:\n"
                + w.getWeaponStats()
                + "\nHas been added to your inventory.";
            } else {
                finalmessage = "Inventory Full";
            }
        } else if (level == 3) {
            if (weaponInventory.size() <= 7 + bonusWeaponInventory) {
                weaponInventory.add(w);
                weaponInventoryCounter = weaponInventoryCounter - 1;
                finalmessage = "A weapon with the stats:\n"
                + w.getWeaponStats()
                + "\nHas been added to your inventory.";
            } else {
                finalmessage = "Inventory Full";
            }
        } else if (level == 4) {
            if (weaponInventory.size() <= 8 + bonusWeaponInventory) {
                weaponInventory.add(w);
                weaponInventoryCounter = weaponInventoryCounter - 1;
                finalmessage = "A weapon with the stats:\n"
                + w.getWeaponStats()
                + "\nHas been added to your inventory.";
            } else {
                finalmessage = "Inventory Full";
            }
        } else if (level == 5) {
            if (weaponInventory.size() <= 9 + bonusWeaponInventory) {
                weaponInventory.add(w);
                weaponInventoryCounter = weaponInventoryCounter - 1;
                finalmessage = "A weapon with the stats:\n"
                + w.getWeaponStats()
                + "\nHas been added to your inventory.";
            } else {
                finalmessage = "Inventory Full";
            }
        } else if (level == 6) {
            if (weaponInventory.size() <= 10 + bonusWeaponInventory) {
                weaponInventory.add(w);
                weaponInventoryCounter = weaponInventoryCounter - 1;
                finalmessage = "A weapon with the stats:\n"
                + w.getWeaponStats()
                + "\nHas been added to your inventory.";
            } else {
                finalmessage = "Inventory Full";
            }
        } else if (level == 7) {
            if (weaponInventory.size() <= 11 + bonusWeaponInventory) {
                weaponInventory.add(w);
                weaponInventoryCounter = weaponInventoryCounter - 1;
                finalmessage = "A weapon with the stats:\n"
                + w.getWeaponStats()
                + "\nHas been added to your inventory.";
            } else {
                finalmessage = "Inventory Full";
            }
        } else if (level == 8) {
            if (weaponInventory.size() <= 12 + bonusWeaponInventory) {
                weaponInventory.add(w);
                weaponInventoryCounter = weaponInventoryCounter - 1;
                finalmessage = "A weapon with the stats:\n"
                + w.getWeaponStats()
                + "\nHas been added to your inventory.";
            } else {
                finalmessage = "Inventory Full";
            }
        } else if (level == 9) {
            if (weaponInventory.size() <= 13 + bonusWeaponInventory) {
                weaponInventory.add(w);
                weaponInventoryCounter = weaponInventoryCounter - 1;
                finalmessage = "A weapon with the stats:\n"
                + w.getWeaponStats()
                + "\nHas been added to your inventory.";
            } else {
                finalmessage = "Inventory Full";
            }
        } else if (level == 10) {
            if (weaponInventory.size() <= 14 + bonusWeaponInventory) {
                weaponInventory.add(w);
                weaponInventoryCounter = weaponInventoryCounter - 1;
                finalmessage = "A weapon with the stats:\n"
                + w.getWeaponStats()
                + "\nHas been added to your inventory.";
            } else {
                finalmessage = "Inventory Full";
            }
        } else if (level == 11) {
            if (weaponInventory.size() <= 15 + bonusWeaponInventory) {
                weaponInventory.add(w);
                weaponInventoryCounter = weaponInventoryCounter - 1;
                finalmessage = "A weapon with the stats:\n"
                + w.getWeaponStats()
                + "\nHas been added to your inventory.";
            } else {
                finalmessage = "Inventory Full";
            }
        } else if (level == 12) {
            if (weaponInventory.size() <= 16 + bonusWeaponInventory) {
                weaponInventory.add(w);
                weaponInventoryCounter = weaponInventoryCounter - 1;
                finalmessage = "A weapon with the stats:\n"
                + w.getWeaponStats()
                + "\nHas been added to your inventory.";
            } else {
                finalmessage = "Inventory Full";
            }
        } else if (level == 13) {
            if (weaponInventory.size() <= 17 + bonusWeaponInventory) {
                weaponInventory.add(w);
                weaponInventoryCounter = weaponInventoryCounter - 1;
                finalmessage = "A weapon with the stats:\n"
                + w.getWeaponStats()
                + "\nHas been added to your inventory.";
            } else {
                finalmessage = "Inventory Full";
            }
        } else if (level == 14) {
            if (weaponInventory.size() <= 18 + bonusWeaponInventory) {
                weaponInventory.add(w);
                weaponInventoryCounter = weaponInventoryCounter - 1;
                finalmessage = "A weapon with the stats:\n"
                + w.getWeaponStats()
                + "\nHas been added to your inventory.";
            } else {
                finalmessage = "Inventory Full";
            }
        } else if (level == 15) {
            if (weaponInventory.size() <= 19 + bonusWeaponInventory) {
                weaponInventory.add(w);
                weaponInventoryCounter = weaponInventoryCounter - 1;
                finalmessage = "A weapon with the stats:\n"
                + w.getWeaponStats()
                + "\nHas been added to your inventory.";
            } else {
                finalmessage = "Inventory Full";
            }
        } else if (level == 16) {
            if (weaponInventory.size() <= 20 + bonusWeaponInventory) {
                weaponInventory.add(w);
                weaponInventoryCounter = weaponInventoryCounter - 1;
                finalmessage = "A weapon with the stats:\n"
                + w.getWeaponStats()
                + "\nHas been added to your inventory.";
            } else {
                finalmessage = "Inventory Full";
            }
        }
        // buyWeapon compares the result with "Inventory Full", so that exact text must stay the
        // only failure message. For a level outside 1 to 16 no branch runs, nothing is added, and
        // the empty message still gets the slots-left suffix.
        if (!finalmessage.equals("Inventory Full")) {
            finalmessage = finalmessage + "\n You now have " 
                    + weaponInventoryCounter + " slots left.";
        }
        return finalmessage;

    }

    /**
     * Throws IndexOutOfBoundsException for a missing slot; repairWeapon relies on that to detect
     * an empty inventory.
     */
    public Weapon getWeaponObject(int i) { //Gets the weapon object at slot i

        return weaponInventory.get(i);

    }

    public Weapon getStoreWeaponObject(int i) { //Gets the weapon at the store at selection i

        return storeWeapons.get(i);

    }

    /**
     * A weapon with health 0 or less is removed instead of stored, which shifts later slots down
     * by one and frees a counted slot.
     */
    public void setWeaponObject(int i, Weapon w) { //Sets/replaces the weapon object at slot i to w
        //Since this method is not used for assigning a new weapon, it also checks the weapon's health when this method is used
        if (w.getHealth() > 0) {
            weaponInventory.set(i, w);
        } else {
            destroyWeapon(i);
        }
    }

    /**
     * remove(int) shifts every later weapon one index lower, so the weapon in slot 1 becomes the
     * equipped one when slot 0 is destroyed.
     */
    public void destroyWeapon(int i) { //Destroys the weapon

        weaponInventory.remove(i);
        weaponInventoryCounter = weaponInventoryCounter + 1;

    }

    /**
     * Only the equipped weapon in slot 0 is repaired; Weapon.repairWeapon receives the hero level
     * and returns the text that is shown.
     */
    public void repairWeapon() { //Repairs the weapon

        try {

            Weapon w = getWeaponObject(0);
            String repair = w.repairWeapon(level);
            JOptionPane.showMessageDialog(null, repair);

            // The repair can leave health at or below zero, in which case the weapon is removed
            // and the next weapon becomes slot 0.
            if (w.getHealth() <= 0) {
                JOptionPane.showMessageDialog(null, "The weapon will now be "
                        + "removed from your inventory.");
                destroyWeapon(0);
            } else {
                // Writes the same object back; setWeaponObject's health test passes here because
                // the zero case was handled above.
                setWeaponObject(0, w);
            }
        } catch (IndexOutOfBoundsException ioobe) {

            JOptionPane.showMessageDialog(null, "You have no weapons to repair.");

        }

    }

    /**
     * At level n the test allows an add while size is at most 2n + 3 + bonusItemInventory, so the
     * cap is 2n + 4 plus the bonus: a level 2 hero with no bonus can hold 8 items. As in
     * addWeapon, a level outside 1 to 16 adds nothing.
     */
    public String addItem(Item i) { //Adds an item to the player's inventory

        String finalmessage = "";
        
        if (level == 1) {
            if (itemInventory.size() <= 5 + bonusItemInventory) {
                itemInventory.add(i);
                itemInventoryCounter = itemInventoryCounter - 1;
                finalmessage = "An item with the stats:\n"
                + i.getItemStats()
                + "\nHas been added to your inventory.";
            } else {
                finalmessage = "Inventory Full";
            }
        } else if (level == 2) {
            if (itemInventory.size() <= 7 + bonusItemInventory) {
                itemInventory.add(i);
                itemInventoryCounter = itemInventoryCounter - 1;
                finalmessage = "An item with the stats:\n"
                + i.getItemStats()
                + "\nHas been added to your inventory.";
            } else {
                finalmessage = "Inventory Full";
            }
        } else if (level == 3) {
            if (itemInventory.size() <= 9 + bonusItemInventory) {
                itemInventory.add(i);
                itemInventoryCounter = itemInventoryCounter - 1;
                finalmessage = "An item with the stats:\n"
                + i.getItemStats()
                + "\nHas been added to your inventory.";
            } else {
                finalmessage = "Inventory Full";
            }
        } else if (level == 4) {
            if (itemInventory.size() <= 11 + bonusItemInventory) {
                itemInventory.add(i);
                itemInventoryCounter = itemInventoryCounter - 1;
                finalmessage = "An item with the stats:\n"
                + i.getItemStats()
                + "\nHas been added to your inventory.";
            } else {
                finalmessage = "Inventory Full";
            }
        } else if (level == 5) {
            if (itemInventory.size() <= 13 + bonusItemInventory) {
                itemInventory.add(i);
                itemInventoryCounter = itemInventoryCounter - 1;
                finalmessage = "An item with the stats:\n"
                + i.getItemStats()
                + "\nHas been added to your inventory.";
            } else {
                finalmessage = "Inventory Full";
            }
        } else if (level == 6) {
            if (itemInventory.size() <= 15 + bonusItemInventory) {
                itemInventory.add(i);
                itemInventoryCounter = itemInventoryCounter - 1;
                finalmessage = "An item with the stats:\n"
                + i.getItemStats()
                + "\nHas been added to your inventory.";
            } else {
                finalmessage = "Inventory Full";
            }
        } else if (level == 7) {
            if (itemInventory.size() <= 17 + bonusItemInventory) {
                itemInventory.add(i);
                itemInventoryCounter = itemInventoryCounter - 1;
                finalmessage = "An item with the stats:\n"
                + i.getItemStats()
                + "\nHas been added to your inventory.";
            } else {
                finalmessage = "Inventory Full";
            }
        } else if (level == 8) {
            if (itemInventory.size() <= 19 + bonusItemInventory) {
                itemInventory.add(i);
                itemInventoryCounter = itemInventoryCounter - 1;
                finalmessage = "An item with the stats:\n"
                + i.getItemStats()
                + "\nHas been added to your inventory.";
            } else {
                finalmessage = "Inventory Full";
            }
        } else if (level == 9) {
            if (itemInventory.size() <= 21 + bonusItemInventory) {
                itemInventory.add(i);
                itemInventoryCounter = itemInventoryCounter - 1;
                finalmessage = "An item with the stats:\n"
                + i.getItemStats()
                + "\nHas been added to your inventory.";
            } else {
                finalmessage = "Inventory Full";
            }
        } else if (level == 10) {
            if (itemInventory.size() <= 23 + bonusItemInventory) {
                itemInventory.add(i);
                itemInventoryCounter = itemInventoryCounter - 1;
                finalmessage = "An item with the stats:\n"
                + i.getItemStats()
                + "\nHas been added to your inventory.";
            } else {
                finalmessage = "Inventory Full";
            }
        } else if (level == 11) {
            if (itemInventory.size() <= 25 + bonusItemInventory) {
                itemInventory.add(i);
                itemInventoryCounter = itemInventoryCounter - 1;
                finalmessage = "An item with the stats:\n"
                + i.getItemStats()
                + "\nHas been added to your inventory.";
            } else {
                finalmessage = "Inventory Full";
            }
        } else if (level == 12) {
            if (itemInventory.size() <= 27 + bonusItemInventory) {
                itemInventory.add(i);
                itemInventoryCounter = itemInventoryCounter - 1;
                finalmessage = "A item with the stats:\n"
                + i.getItemStats()
                + "\nHas been added to your inventory.";
            } else {
                finalmessage = "Inventory Full";
            }
        } else if (level == 13) {
            if (itemInventory.size() <= 29 + bonusItemInventory) {
                itemInventory.add(i);
                itemInventoryCounter = itemInventoryCounter - 1;
                finalmessage = "A item with the stats:\n"
                + i.getItemStats()
                + "\nHas been added to your inventory.";
            } else {
                finalmessage = "Inventory Full";
            }
        } else if (level == 14) {
            if (itemInventory.size() <= 31 + bonusItemInventory) {
                itemInventory.add(i);
                itemInventoryCounter = itemInventoryCounter - 1;
                finalmessage = "A item with the stats:\n"
                + i.getItemStats()
                + "\nHas been added to your inventory.";
            } else {
                finalmessage = "Inventory Full";
            }
        } else if (level == 15) {
            if (itemInventory.size() <= 33 + bonusItemInventory) {
                itemInventory.add(i);
                itemInventoryCounter = itemInventoryCounter - 1;
                finalmessage = "A item with the stats:\n"
                + i.getItemStats()
                + "\nHas been added to your inventory.";
            } else {
                finalmessage = "Inventory Full";
            }
        } else if (level == 16) {
            if (itemInventory.size() <= 35 + bonusItemInventory) {
                itemInventory.add(i);
                itemInventoryCounter = itemInventoryCounter - 1;
                finalmessage = "A item with the stats:\n"
                + i.getItemStats()
                + "\nHas been added to your inventory.";
            } else {
                finalmessage = "Inventory Full";
            }
        }
        // buyItem compares the result with "Inventory Full", so the failure text must stay exactly
        // that.
        if (!finalmessage.equals("Inventory Full")) {
            finalmessage = finalmessage + "\n You now have " + 
                    itemInventoryCounter + " slots left.";
        }
        return finalmessage;

    }
    
    /**
     * Inserts at index z and shifts later items up; unlike addItem it checks no capacity and
     * leaves itemInventoryCounter unchanged, and a z above the list size throws
     * IndexOutOfBoundsException.
     */
    public void addItemAt(int z, Item i) {
        
        itemInventory.add(z, i);
        
    }

    public Item getItemObject(int i) { //Gets the slot i of the equipped item

        return itemInventory.get(i);

    }

    public Item getStoreItemObject(int i) { //Gets the item at the store selection i

        return storeItems.get(i);

    }

    /**
     * Replaces in place without any capacity or counter change; an index outside the list throws.
     */
    public void setItemObject(int z, Item i) { //Sets/replaces the slot z of the equipped item to i

            itemInventory.set(z, i);

        
    }

    /**
     * Frees one counted slot; items after index i shift down by one.
     */
    public void destroyItem(int i) { //Destroys the item

        itemInventory.remove(i);

        itemInventoryCounter = itemInventoryCounter + 1;

    }

    /**
     * Always upgrades slot 0; wh is added without a sign check, so a negative value lowers weapon
     * health.
     */
    public void upgradeWeaponHealth(int wh) { //Upgrades weapon health

        String message;
        
        try {

            Weapon w = weaponInventory.get(0);
            w.setHealth(w.getHealth() + wh);
            weaponInventory.set(0, w);
            message = "Health increase successful";

        } catch (IndexOutOfBoundsException ioobe) {
            // Reached when the weapon list is empty.
            message = "There is no weapon in that slot. Please choose another number.";
        }

        JOptionPane.showMessageDialog(null, message);

    }

    public void upgradeWeaponAttack(int wa) { //Upgrades weapon attack

        String message;
        
        try {

            Weapon w = weaponInventory.get(0);
            w.setAttack(w.getAttack() + wa);
            weaponInventory.set(0, w);
            message = "Attack increase successful";

        } catch (IndexOutOfBoundsException ioobe) {
            message = "There is no weapon in that slot. Please choose another number.";
        }

        JOptionPane.showMessageDialog(null, message);

    }

    /**
     * Leaves itemInventoryCounter as it was, so the counter no longer matches the emptied list
     * until it is set again with setItemInventoryCounter.
     */
    public void clearItemInventory() { //Clears the item inventory
        itemInventory.clear();
    }

    public String displayCurrency(double m) { //Creates a temporary String that leads to the actual printing out of the amount currency

        return Currency.format(m);

    }

    /**
     * Both reads happen before either write, so an invalid i or an empty list throws before
     * anything changes and the list stays as it was; an i of 0 swaps the weapon with itself.
     */
    public String switchWeapon(int i) { //Switches weapons at slot i with the first slot

        String message;
        
        try {
            Weapon w1 = weaponInventory.get(0);
            Weapon w2 = weaponInventory.get(i);
            weaponInventory.set(0, w2);
            weaponInventory.set(i, w1);
            message = "Switch Successful";

        } catch (IndexOutOfBoundsException ioobe) {
            message = "There is no weapon in that slot. Please choose another number.";
        }

        return message;

    }

    /**
     * Describes the equipped weapon only; an empty list yields a prompt to visit the store.
     */
    public String displayCurrentWeapon() { //Creates a temporary String that prints out the stats of the equipped weapon in slot 0

        String finalmessage;
        
        try {

            Weapon w = weaponInventory.get(0);
            finalmessage = w.getWeaponStats();
        } catch (IndexOutOfBoundsException ioobe) {
            finalmessage = "You have no weapons. \n"
                    + "Purchase a new one \n"
                    + "from the store.";
        }

        return finalmessage;

    }

    /**
     * Restocking happens only while storestock is 3 or less; otherwise the current stock is kept
     * and one "Out of Stock" placeholder is appended on every call.
     */
    public void stockWeaponStore(int n) { //Stocks the weapon store with n items

        if (storestock <= 3) {
            storeWeapons.clear();
            for (int i = 0; i < n; i++) {
                Weapon w = new Weapon();
                // Price grows with level: new value = v + 5 + v × 0.85 × 1.98 × level, so a base
                // value of 100 at level 1 becomes 100 + 5 + 168.3 = 273.3.
                w.setValue(w.getValue()+ 5 + w.getValue()*0.85*(2 * level * 0.99));
                // Attack grows by 4 per level, so level 3 stock gets 12 more attack than the base
                // weapon.
                w.setAttack(w.getAttack() + (level * 4));
                storeWeapons.add(w);
            }
        } else {
            Weapon w = new Weapon();
            // A price of 100000000 keeps the placeholder out of reach, since buyWeapon only checks
            // whether money covers the value.
            w.setValue(100000000);
            w.setAttack(0);
            w.setHealth(0);
            w.setName("Out of Stock");
            storeWeapons.add(w);
        }
    }

    /**
     * Each item is built from the hero level; with storestock above 3 the list is kept and one
     * default Item is appended per call.
     */
    public void stockItemStore(int n) { //Stocks the item store with n items

        if (storestock <= 3) {
            storeItems.clear();
            for (int z = 0; z < n; z++) {
                Item i = new Item(level);
                // Adds 5 plus 1.98 per level to the base value, so at level 2 the value rises by 5
                // + 3.96 = 8.96; the price is then set to match, so the shown price equals what
                // buyItem charges.
                i.setValue(i.getValue() + 5 + (2 * level * 0.99));
                i.setPrice(i.getValue()); //The price shown is the one charged
                storeItems.add(i);
            }
        } else {
            Item i = new Item();
            storeItems.add(i);
        }
    }

    /**
     * Order matters: affordability is tested first, then addWeapon both checks capacity and adds
     * the weapon, and only after it succeeds is money charged at the full store value before the
     * value is lowered.
     */
    public String buyWeapon(int a) { //Buys weapon at selection a from the store

        String finalmessage;
        
        try {

            Weapon w = storeWeapons.get(a);

            // The store value is the price, so money exactly equal to it is enough and leaves 0.
            if ((money - w.getValue()) >= 0) {

                if (!addWeapon(w).equals("Inventory Full")) {
                    money = money - w.getValue();
                    // Once owned, the weapon's value drops by 10 plus 0.75 per level, so 273.3
                    // becomes 262.55 at level 1.
                    w.setValue(w.getValue() - 10 - (level * 0.75));
                    // Removal by index shifts later store entries down, so a list shown before the
                    // purchase is out of date afterwards.
                    storeWeapons.remove(a);
                    finalmessage = "Weapon purchased";
                } else {
                    finalmessage = "Inventory Full";
                }

            } else {

                finalmessage = "Cannot afford the weapon.";

            }

        } catch (NullPointerException npe) {

            // Reached when the selected entry is null.
            finalmessage = "Please select a different weapon.";

        } catch (IndexOutOfBoundsException ioobe) {

            // Reached when a is negative or past the end of the store list.
            finalmessage = "Please select an item.";

        }

        return finalmessage;

    }

    /**
     * Follows the same order as buyWeapon: affordability, then addItem adds and checks capacity,
     * then the charge.
     */
    public String buyItem(int a) { //Buys item at selection a from the store

        String finalmessage;
        
        try {

            Item i = storeItems.get(a);

            if ((money - i.getValue()) >= 0) {

                if (!addItem(i).equals("Inventory Full")) {
                    money = money - i.getValue();
                    // The owned item's value drops by 10 but never below 5: a value of 8.96 would
                    // give -1.04, so it becomes 5.
                    double nValue = i.getValue() - 10;
                    if (nValue <= 0) {
                        nValue = 5;
                    }
                    i.setValue(nValue);
                    storeItems.remove(a);
                    finalmessage = "Item purchased";
                } else {
                    finalmessage = "Inventory Full";
                }

            } else {
                finalmessage = "Cannot afford the item.";
            }

        } catch (NullPointerException npe) {

            finalmessage = "Please select a different item.";

        } catch (IndexOutOfBoundsException ioobe) {

            finalmessage = "Please select an item.";

        }

        return finalmessage;

    }

    /**
     * Costs 35 per level: at level 3, money of exactly 105 is enough and leaves 0, and health is
     * set to defaulthealth whatever it was.
     */
    public String rest() { //Rests the hero to full health

        double moneyLeft = money - (35 * level);
        String message;
        
        if (money >= 35 * level) {
            health = defaulthealth;
            message = "Your health is now at " + health + ".";
            money = moneyLeft;
        } else {
            message = "You cannot afford that.";
        }
        
        return message;
    }

    /**
     * d must be exactly "N", "S", "W" or "E"; any other value takes no step and returns an empty
     * message, though the place snap at the end still runs. A blocked move returns one of the
     * codes "NB", "SB", "WB" or "EB" instead of a sentence.
     */
    public String move(String d) { //Handles the movement of the hero
        //after checking the location, this method makes the other necessary methods work

        String message = "";
        boolean movefin = false;
        double x = heroLocation.getX();
        double y = heroLocation.getY();

        // The branch is chosen from the coordinates through getHeroPlace, not from the heroPlace
        // field: open country moves in single-pixel steps, while inside a place the moves are
        // larger.
        if (getHeroPlace().equals("")) { //If the hero is not in a place that already has a name
            switch (d) {
                case "N": //North

                    // Each check uses the already-updated y, so from y = 483 with every pixel
                    // passable the checks land on 483, 481, 479, 477 and 475 and the hero ends at
                    // 478; each passable check moves one pixel, so a partial barrier still allows
                    // a shorter move.
                    for (int i = 0; i < 5; i++) { //This loop checks the blocks due North from the current location
                        boolean move = setLocationMove(x, y - i);
                        if (move) { //If it can move, movefin is true
                            y = y - 1;
                            movefin = true;
                        }
                    }
                    if (movefin) { //If any block in that direction was passable, the move is made; otherwise the hero is pushed back
                        heroLocation.setLocation(x, y);
                        message = "You have travelled north.";

                    } else {

                        // When all five checks hit blocking pixels, the hero is pushed 10 pixels
                        // the other way and the "NB" code is returned.
                        heroLocation.setLocation(x, y + 10);
                        message = "NB"; //NB means "North Barrier"
                        
                    }
                    
                    break;
                    
                case "S": //South
                    
                    // Same stepping as north, mirrored: with every pixel passable the checks land
                    // on y, y + 2, y + 4, y + 6 and y + 8, and the hero moves 5 pixels.
                    for (int i = 0; i < 5; i++) {
                        boolean move = setLocationMove(x, (y + i));
                        if (move) {
                            y = y + 1;
                            movefin = true;
                        }
                    }
                    if (movefin) {
                        heroLocation.setLocation(x, y);
                        message = "You have travelled south.";
                    } else {
                        heroLocation.setLocation(x, y - 10);
                        message = "SB";
                    }
                    
                    break;
                    
                case "W": //West
                
                    for (int i = 0; i < 5; i++) {
                        boolean move = setLocationMove((x - i), y);
                        if (move) {
                            x = x - 1;
                            movefin = true;
                        }
                    }
                    if (movefin) {
                        heroLocation.setLocation(x, y);
                        message = "You have travelled west.";
                    } else {
                        heroLocation.setLocation(x + 10, y);
                        message = "WB";
                    }
                    
                    break;
                    
                case "E": //East
                
                    for (int i = 0; i < 5; i++) {
                        boolean move = setLocationMove((x + i), y);
                        if (move) {
                            x = x + 1;
                            movefin = true;
                        }
                    }
                    if (movefin) {
                        heroLocation.setLocation(x, y);
                        message = "You have travelled east.";
                    } else {
                        heroLocation.setLocation(x - 10, y);
                        message = "EB";
                    }
                    
                    break;
                    
            }
        } else { //If the player is in a town, village, or city
        
        switch (d) {
                case "N": //north
                    // Inside a place, north runs fifteen checks with the same stepping, so it can
                    // move up to 15 pixels; if none pass the hero is pushed 15 pixels south and a
                    // "Mountain" dialog is shown.
                    for (int i = 0; i < 15; i++) {
                        boolean move = setLocationMove(x, (y - i));
                        if (move) {
                            y = y - 1;
                            movefin = true;
                        }
                    }
                    if (movefin) {
                        heroLocation.setLocation(x, y);
                        message = "You have travelled north.";

                    } else {

                        heroLocation.setLocation(x, y + 15);
                        message = "NB"; //NB means "North Barrier"
                        JOptionPane.showMessageDialog(null, "Mountain");
                    }
                    break;
                case "S": //south
                    // South, west and east test only the single pixel 15 away and either jump
                    // there whole or stay put, with no push-back; this move variable is declared
                    // here and reused by the later cases because they share the switch's scope.
                    boolean move = setLocationMove(x, y + 15);
                    if (move) {
                        message = "You have travelled south.";
                        heroLocation.setLocation(x, y + 15);
                    } else {
                        message = "SB";
                    }
                    break;
                case "W": //west
                    move = setLocationMove(x - 15, y);
                    if (move) {
                        message = "You have travelled west.";
                        heroLocation.setLocation(x - 15, y);
                    } else {
                        message = "WB";
                    }
                    break;
                case "E": //east
                    move = setLocationMove(x + 15, y);
                    if (move) {
                        message = "You have travelled east.";
                        heroLocation.setLocation(x + 15, y);
                    } else {
                        message = "EB";
                    }
                    break;
            }//end of switch

        }//end of if... else
        
        // Re-derives the place from the new coordinates; if the hero now lies inside a place it is
        // snapped to that place's middle point and marked visited, and otherwise nothing changes.
        setHeroPlace(getHeroPlace());
        
        return message;
    }

    /**
     * Returns false only for the four listed color values and treats every other value as
     * passable. x and y are truncated to ints and index the grid as [x][y], so coordinates outside
     * it throw ArrayIndexOutOfBoundsException.
     */
    public boolean setLocationMove(double x, double y) {
        boolean canGo = true; //Whether the location given by x and y can be passed by the player
        int g = colorArray[(int) x][(int) y]; //The color integer of the map pixel at x and y, which determines which blocks the player can cross
        //Blocks with the color integer 72, 177, 97 or 228 cannot be crossed
        if (g == 72 || g == 177 || g == 97 || g == 228) {
            canGo = false;
        }
        
        return canGo;
    }

    /**
     * Final so that the constructor's call cannot reach a subclass override. Every list is scanned
     * in full and a later match overwrites an earlier one, so where bounds overlap a city wins
     * over a town and a town over a village; "" is returned when the hero is outside all of them.
     */
    public final String getHeroPlace() { //Checks for the hero's location

        ArrayList<Village> villages = l.getVillageList();
        ArrayList<Town> towns = l.getTownList();
        ArrayList<City> cities = l.getCityList();

        String placename = "";

        for (Village v : villages) {
            Point z1 = v.getTopLeft();
            Point z2 = v.getBottomRight();
            if (heroLocation.getX() >= z1.getX() && heroLocation.getX() <= z2.getX()) { //Determines if the x is in range
                // The y range excludes the bottom edge while the x range includes the right edge,
                // so a point on a place's bottom row counts as outside it.
                if ((heroLocation.getY() >= z1.getY() && heroLocation.getY() < z2.getY())) { //Determines if the y is in range
                    placename = v.getName();
                }
            }
        }

        for (Town t : towns) {
            Point z1 = t.getTopLeft();
            Point z2 = t.getBottomRight();
            if (heroLocation.getX() >= z1.getX() && heroLocation.getX() <= z2.getX()) { //Determines if the x is in range
                if ((heroLocation.getY() >= z1.getY() && heroLocation.getY() < z2.getY())) { //Determines if the y is in range
                    placename = t.getName();
                }
            }
        }

        for (City c : cities) {
            Point z1 = c.getTopLeft();
            Point z2 = c.getBottomRight();
            if (heroLocation.getX() >= z1.getX() && heroLocation.getX() <= z2.getX()) { //Determines if the x is in range
                if ((heroLocation.getY() >= z1.getY() && heroLocation.getY() < z2.getY())) { //Determines if the y is in range
                    placename = c.getName();
                }
            }
        }

        return placename;
    }

    /**
     * An empty name does nothing; otherwise heroLocation becomes the matching place's middle point
     * and that place is marked visited.
     */
    public void setHeroPlace(String pn) { //Moves the hero to the named place

        ArrayList<Village> villages = l.getVillageList();
        ArrayList<Town> towns = l.getTownList();
        ArrayList<City> cities = l.getCityList();

        String placename = "";

        if (!pn.equals("")) { //If a place name is given, the hero is placed at the middle point of that place
            //A village
            for (Village v : villages) {
                if (v.getName().equals(pn)) {
                    placename = v.getName(); //Sets the hero place as the village name
                    // The Point returned by getMiddlePoint becomes the hero's location object, so
                    // later setLocation calls in the move methods write into that object.
                    heroLocation = v.getMiddlePoint(); //Sets the hero location as the village's middle point of the area, which is a Point object
                    v.setVisited(true); //Now this is a discovered village
                    
                } //end of if
            } //end of for loop

            for (Town t : towns) { //A town

                if (t.getName().equals(pn)) {
                    placename = t.getName();
                    heroLocation = t.getMiddlePoint();
                    t.setVisited(true);
                    
                }
                
            }
            
            for (City c : cities) { //A city

                if (c.getName().equals(pn)) {
                    placename = c.getName();
                    heroLocation = c.getMiddlePoint();
                     c.setVisited(true);
                    
                }
                
            }
            // If no place matched, placename stays "" and heroPlace is cleared while the location
            // is left unchanged.
            setHeroPlaceName(placename);
            setHeroLocationPoint(heroLocation);
        }
    }
}
