/*
 * Tests of the Inventory window opened from Explore: using items, equipping and repairing weapons,
 * and the slot counts. Items are made with a given code through setIC, or drawn at random until
 * the code holds a wanted part. Each use selects a list entry and clicks useItem, so the order in
 * which items were added decides which one is used.
 */
package Menus;

import static Menus.Dialogs.*;
import static org.junit.jupiter.api.Assertions.*;

import Hero.Hero_2;
import Hero.Item;
import Hero.Weapon;

import javax.swing.JList;
import javax.swing.JTextField;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

class InventoryTest {

    @AfterEach
    void close() {
        closeAll();
    }

    /** Opens the inventory from Explore's "Check Inventory" */
    private static Inventory inventory(Hero_2 h) {
        Explore e = explore(h);
        click(e, "checkInventory");
        return showing(Inventory.class);
    }

    /**
     * A level 1 item whose code is replaced by the one given.
     */
    private static Item item(String code) {
        Item i = new Item(1);
        i.setIC(code);
        return i;
    }

    /** Selects the first item and uses it */
    private static void useFirstItem(Inventory inv) {
        JList<?> items = field(inv, "itemSelection");
        onEdt(() -> items.setSelectedIndex(0));
        click(inv, "useItem");
    }

    /** A level 3 item whose code names that effect, as a store or a battle makes it */
    private static Item levelThreeItem(String effect) {
        Item i = new Item(3);
        // Item(3) is random, so new items are drawn until the code contains the wanted part.
        while (!i.getIC().contains(effect)) {
            i = new Item(3);
        }
        return i;
    }

    /** The first number in the item's description */
    private static int promised(Item i) {
        // The regex keeps the first run of digits: for "a 15 b 2" it returns 15.
        return Integer.parseInt(i.getEffect().replaceAll("^\\D*(\\d+).*$", "$1"));
    }

    @Test
    void attackAndExpItemsGiveWhatTheirDescriptionPromises() {
        Hero_2 h = hero("Learner", 230);
        Item attack = levelThreeItem("AP");
        Item exp = levelThreeItem("EI");
        h.addItem(attack);
        h.addItem(exp);
        Inventory inv = inventory(h);
        script();
        // The attack item was added first, so it is used first and adds its number to the base
        // attack of 10. The exp item then becomes the first entry and gives ten times its number
        // as exp.
        useFirstItem(inv);
        assertEquals(10 + promised(attack), h.getAttack());
        useFirstItem(inv);
        assertEquals(10 * promised(exp), h.getExp());
    }

    @Test
    void equipSwapsTheSelectedWeaponIntoSlotZero() {
        Hero_2 h = hero("Equipper", 230);
        Weapon spare = new Weapon("Iron Mace", 30, 100, 10.0);
        h.addWeapon(spare);
        Inventory inv = inventory(h);

        script();
        click(inv, "equipWeapon");
        assertTrue(wasShown("Please select an item."));

        JList<?> weapons = field(inv, "weaponSelection");
        // Index 1 is the spare; index 0 holds the Warrior's starting weapon.
        onEdt(() -> weapons.setSelectedIndex(1));
        click(inv, "equipWeapon");
        assertTrue(wasShown("Switch Successful"));
        assertSame(spare, h.getWeaponObject(0));
        assertEquals("Iron Mace", weapons.getModel().getElementAt(0));

        click(inv, "closeInventory");
        assertFalse(inv.isShowing());
    }

    @Test
    void repairChangesTheWeaponsHealth() {
        Hero_2 h = hero("Repairer", 230);
        Inventory inv = inventory(h);
        script();
        click(inv, "repairWeapon");
        assertTrue(wasShown("Repair"));
        // Repair shows a message starting with "Repair" and leaves the weapon's health other than
        // its starting 100.
        assertNotEquals(100, h.getWeaponObject(0).getHealth());
    }

    @Test
    void aPotionHealsAndIsUsedUp() {
        Hero_2 h = hero("Drinker", 230);
        h.setHealth(100);
        h.addItem(item("P#S#HE#2"));
        Inventory inv = inventory(h);
        script();
        useFirstItem(inv);
        // The potion raises health from 100 to 140 and is removed, and the slot field then reads
        // 6.
        assertEquals(140, h.getHealth());
        assertEquals(0, h.getItemInventorySize());
        JTextField slots = field(inv, "itemSlots");
        assertEquals("6", slots.getText());
    }

    @Test
    void aStatusCureWorksOnTheStatusItNames() {
        Hero_2 h = hero("Patient", 230);
        h.setStatus("Paralyze");
        h.addItem(item("A#H#PA"));
        h.addItem(item("A#H#PO"));
        Inventory inv = inventory(h);
        script();
        // The first item ends the Paralyze status. The second item is refused for Burn and kept.
        useFirstItem(inv);
        assertEquals("Normal", h.getStatus());
        assertEquals(1, h.getItemInventorySize());

        h.setStatus("Burn");
        useFirstItem(inv);
        assertTrue(wasShown("Your status is not Poison."));
        assertEquals("Burn", h.getStatus());
        assertEquals(1, h.getItemInventorySize());

        h.addItem(item("R#S#CA"));
        // showInventory rebuilds the list so the new item shows at index 1, after the one kept.
        onEdt(inv::showInventory);
        JList<?> items = field(inv, "itemSelection");
        onEdt(() -> items.setSelectedIndex(1));
        click(inv, "useItem");
        assertEquals("Normal", h.getStatus());
        assertEquals(1, h.getItemInventorySize());
    }

    @Test
    void aFailedCureIsUsedUpAndLeavesTheStatus() {
        Hero_2 h = hero("Unlucky", 230);
        Inventory inv = inventory(h);
        // A cure can fail at random, so each round sets Poison again, adds a new item and uses it.
        // The loop runs up to 300 times and stops when a use leaves the status as it was.
        for (int i = 0; i < 300 && h.getStatus().equals("Normal"); i++) {
            h.setStatus("Poison");
            h.addItem(item("A#B#PO"));
            onEdt(inv::showInventory);
            script();
            useFirstItem(inv);
        }
        assertEquals("Poison", h.getStatus());
        // script() cleared the messages before that last use, so the first one shown is from the
        // failed cure.
        assertTrue(shown.get(0).endsWith("The item failed."));
        assertEquals(0, h.getItemInventorySize());
    }

    @Test
    void aRepelHasNoEffectYetAndIsKept() {
        Hero_2 h = hero("Keeper", 230);
        h.addItem(item("O#B#RE"));
        Inventory inv = inventory(h);
        script();
        useFirstItem(inv);
        assertTrue(shown.get(0).endsWith("has no effect yet."));
        assertEquals(1, h.getItemInventorySize());
    }

    @Test
    void inventoryIncreaseItemsAddASlot() {
        Hero_2 h = hero("Packer", 230);
        h.addItem(item("R#B#WII"));
        h.addItem(item("R#B#III"));
        Inventory inv = inventory(h);
        script();
        // Each of the two items adds one bonus slot; the counters then read 6 for weapons and 7
        // for items.
        useFirstItem(inv);
        useFirstItem(inv);
        assertEquals(1, h.getBonusWeaponInventory());
        assertEquals(1, h.getBonusItemInventory());
        assertEquals(6, h.getWeaponInventoryCounter());
        assertEquals(7, h.getItemInventoryCounter());
    }
}
