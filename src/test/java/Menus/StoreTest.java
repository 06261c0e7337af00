/*
 * Tests of the Store window opened from Explore in Bluespring Village. Selections are made on the
 * four lists by field name. After each buy or sale, assertListsMatch checks that every list, the
 * money field and both slot fields show the hero's current state.
 */
package Menus;

import static Menus.Dialogs.*;
import static org.junit.jupiter.api.Assertions.*;

import Hero.Hero_2;
import Hero.Weapon;

import javax.swing.JList;
import javax.swing.JTextField;
import javax.swing.ListModel;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

class StoreTest {

    @AfterEach
    void close() {
        closeAll();
    }

    /** Opens the store of the hero's place from Explore's "Visit the Store" */
    private static Store store(Hero_2 h) {
        Explore e = explore(h);
        click(e, "visitStore");
        return showing(Store.class);
    }

    private static void select(Store s, String list, int... indices) {
        JList<?> l = field(s, list);
        onEdt(() -> l.setSelectedIndices(indices));
    }

    /**
     * Checks the list's size and that entry i shows the name the function gives for i.
     */
    private static void assertListShows(Store s, String list, int size, java.util.function.IntFunction<String> name) {
        ListModel<?> model = ((JList<?>) field(s, list)).getModel();
        assertEquals(size, model.getSize());
        for (int i = 0; i < size; i++) {
            assertEquals(name.apply(i), model.getElementAt(i));
        }
    }

    private static void assertListsMatch(Store s, Hero_2 h) {
        assertListShows(s, "weaponSelection", h.getWeaponInventorySize(), i -> h.getWeaponObject(i).getName());
        assertListShows(s, "itemSelection", h.getItemInventorySize(), i -> h.getItemObject(i).getItemName());
        assertListShows(s, "weaponSelectionSale", h.getStoreWeaponsSize(), i -> h.getStoreWeaponObject(i).getName());
        assertListShows(s, "itemSelectionSale", h.getStoreItemsSize(), i -> h.getStoreItemObject(i).getItemName());
        assertEquals(h.displayCurrency(h.getMoney()), ((JTextField) field(s, "moneyField")).getText());
        assertEquals(h.getWeaponInventoryCounter() + "", ((JTextField) field(s, "weaponSlots")).getText());
        assertEquals(h.getItemInventoryCounter() + "", ((JTextField) field(s, "itemSlot")).getText());
    }

    @Test
    void buyingAndSellingSeveralKeepsTheListsAndMoneyUpToDate() {
        Hero_2 h = hero("Shopper", 230);
        h.setMoney(10000);
        Store s = store(h);
        // Bluespring Village's store holds 4 of each
        assertEquals(4, h.getStoreWeaponsSize());
        assertEquals(4, h.getStoreItemsSize());

        select(s, "weaponSelectionSale", 0, 1);
        // The total field shows the sum of the two selected weapons' values, formatted by
        // displayCurrency.
        double total = h.getStoreWeaponObject(0).getValue() + h.getStoreWeaponObject(1).getValue();
        assertEquals(h.displayCurrency(total), ((JTextField) field(s, "totalWepSale")).getText());
        script();
        click(s, "buyAWeapon");
        // The starting weapon plus the two bought makes 3.
        assertEquals(3, h.getWeaponInventorySize());
        assertEquals(10000 - total, h.getMoney(), 0.001);
        assertListsMatch(s, h);

        select(s, "itemSelectionSale", 0, 2, 3);
        String itemTotal = ((JTextField) field(s, "totalItemSale")).getText();
        double before = h.getMoney();
        click(s, "BuyAnItem");
        assertEquals(3, h.getItemInventorySize());
        // The money taken equals the total shown before the purchase.
        assertEquals(itemTotal, h.displayCurrency(before - h.getMoney()));
        assertListsMatch(s, h);

        select(s, "itemSelection", 0, 1);
        double money = h.getMoney() + h.getItemObject(0).getValue() + h.getItemObject(1).getValue();
        // Each sold item asks for a confirmation, so two Yes answers are scripted, and money rises
        // by the items' full values.
        script("Yes", "Yes");
        click(s, "sellItem");
        assertEquals(1, h.getItemInventorySize());
        assertEquals(money, h.getMoney(), 0.001);
        assertListsMatch(s, h);

        // Selling the weapon at index 2, with one Yes, leaves 2.
        select(s, "weaponSelection", 2);
        script("Yes");
        click(s, "sellWeapon");
        assertEquals(2, h.getWeaponInventorySize());
        assertListsMatch(s, h);
    }

    @Test
    void aWeaponTooDearOrAFullInventoryIsNotBought() {
        Hero_2 h = hero("Pauper", 230);
        h.setMoney(0);
        Store s = store(h);
        select(s, "weaponSelectionSale", 0);
        script();
        click(s, "buyAWeapon");
        assertTrue(wasShown("Cannot afford the weapon."));
        // The refused purchase leaves the store's stock at 4.
        assertEquals(4, h.getStoreWeaponsSize());

        h.setMoney(10000);
        // The starting weapon and five more make 6, where the test expects buying to be refused as
        // full.
        for (int i = 0; i < 5; i++) {
            h.addWeapon(new Weapon());
        }
        select(s, "weaponSelectionSale", 0);
        script();
        click(s, "buyAWeapon");
        assertTrue(wasShown("Inventory Full"));
        assertEquals(6, h.getWeaponInventorySize());
        // Money and the weapon count stay as they were.
        assertEquals(10000, h.getMoney(), 0.001);
        assertListsMatch(s, h);
    }
}
