/*
 * Shows the hero's weapons and items in two lists and lets the player equip, repair or use them,
 * changing the Hero_2 object directly. showInventory copies names from the hero into two list
 * models in index order, so a list row number is also the hero's inventory index that every
 * handler passes back. Selecting a row puts that entry's stats in the matching text area. Each
 * button handler other than close calls into the hero and then calls showInventory again, so the
 * lists, slot counters and cleared detail areas match the hero after the change.
 */
package Menus;

import Hero.Hero_2;
import Hero.Item;
import Hero.Weapon;

import javax.swing.DefaultListModel;
import javax.swing.JOptionPane;

public class Inventory extends javax.swing.JFrame {
    /**
     * The hero whose inventory is shown and changed; this window keeps no copy of its contents.
     */
    Hero_2 h;
    /**
     * Row i of this model holds the name of the hero's weapon at index i, because showInventory
     * appends them in order from 0.
     */
    private final DefaultListModel<String> weaponModel = new DefaultListModel<>();
    private final DefaultListModel<String> itemModel = new DefaultListModel<>();

    public Inventory(Hero_2 hero) {
        h = hero;
        initComponents();
        // The models can be attached only after initComponents has created the lists;
        // showInventory then fills them.
        weaponSelection.setModel(weaponModel);
        itemSelection.setModel(itemModel);
        // showInventory is final, so this call from the constructor cannot reach an override in a
        // subclass whose fields are not yet set.
        showInventory();
    }

    public final void showInventory(){
        // The counters are turned into text by appending an empty string; the field titles call
        // them free slots.
        weaponSlots.setText(h.getWeaponInventoryCounter() + "");
        itemSlots.setText(h.getItemInventoryCounter() + "");
        // Clearing first keeps entries from doubling on each refresh; it also drops any selection,
        // which can fire the selection listeners.
        weaponModel.clear();
        itemModel.clear();
        // Indexes run from 0 to size minus one in the hero's order; an empty inventory leaves the
        // list empty.
        for (int i=0; i < h.getWeaponInventorySize(); i++){
            Weapon w = h.getWeaponObject(i);
            weaponModel.addElement(w.getName());
        }
        for (int z=0; z < h.getItemInventorySize(); z++){
            Item i = h.getItemObject(z);
            itemModel.addElement(i.getItemName());
        }
        // The detail areas are emptied because the selection they described is gone after the
        // rebuild.
        selectedWeapon.setText("");
        selectedItem.setText("");
    }

    private void initComponents() {

        weaponSelectionScroll = new javax.swing.JScrollPane();
        weaponSelection = new javax.swing.JList<>();
        selectedWeaponScroll = new javax.swing.JScrollPane();
        selectedWeapon = new javax.swing.JTextArea();
        itemSelectionScroll = new javax.swing.JScrollPane();
        itemSelection = new javax.swing.JList<>();
        selectedItemScroll = new javax.swing.JScrollPane();
        selectedItem = new javax.swing.JTextArea();
        weaponSlots = new javax.swing.JTextField();
        itemSlots = new javax.swing.JTextField();
        equipWeapon = new javax.swing.JButton();
        repairWeapon = new javax.swing.JButton();
        useItem = new javax.swing.JButton();
        closeInventory = new javax.swing.JButton();

        // Closing the window only disposes this frame, not the rest of the program.
        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        setTitle("Inventory - Legend of the Secret");
        setResizable(false);

        weaponSelectionScroll.setBorder(javax.swing.BorderFactory.createTitledBorder("Weapons in your Inventory"));
        // Single selection means getSelectedIndex names exactly one row, or -1 when none is
        // selected.
        weaponSelection.setSelectionMode(javax.swing.ListSelectionModel.SINGLE_SELECTION);
        weaponSelection.addListSelectionListener(new javax.swing.event.ListSelectionListener() {
            public void valueChanged(javax.swing.event.ListSelectionEvent evt) {
                weaponSelectionValueChanged(evt);
            }
        });
        weaponSelectionScroll.setViewportView(weaponSelection);

        selectedWeaponScroll.setBorder(javax.swing.BorderFactory.createTitledBorder("Information for Selected Weapon"));
        selectedWeapon.setEditable(false);
        selectedWeapon.setColumns(20);
        // Style 0 is Font.PLAIN, here at 11 points.
        selectedWeapon.setFont(new java.awt.Font("Tahoma", 0, 11)); // NOI18N
        selectedWeapon.setRows(5);
        selectedWeaponScroll.setViewportView(selectedWeapon);

        itemSelectionScroll.setBorder(javax.swing.BorderFactory.createTitledBorder("Items in your Inventory"));
        itemSelection.setSelectionMode(javax.swing.ListSelectionModel.SINGLE_SELECTION);
        itemSelection.addListSelectionListener(new javax.swing.event.ListSelectionListener() {
            public void valueChanged(javax.swing.event.ListSelectionEvent evt) {
                itemSelectionValueChanged(evt);
            }
        });
        itemSelectionScroll.setViewportView(itemSelection);

        selectedItemScroll.setBorder(javax.swing.BorderFactory.createTitledBorder("Information for Selected Item"));
        selectedItem.setEditable(false);
        selectedItem.setColumns(20);
        selectedItem.setFont(new java.awt.Font("Tahoma", 0, 11)); // NOI18N
        // Line wrap lets long item text fit the 20 columns; the weapon area does not wrap.
        selectedItem.setLineWrap(true);
        selectedItem.setRows(5);
        selectedItemScroll.setViewportView(selectedItem);

        weaponSlots.setEditable(false);
        weaponSlots.setBorder(javax.swing.BorderFactory.createTitledBorder("Weapon Slots Free"));

        itemSlots.setEditable(false);
        itemSlots.setBorder(javax.swing.BorderFactory.createTitledBorder("Item Slots Free"));

        equipWeapon.setText("Equip selected weapon");
        equipWeapon.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                equipWeaponActionPerformed(evt);
            }
        });

        repairWeapon.setText("Repair weapon");
        repairWeapon.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                repairWeaponActionPerformed(evt);
            }
        });

        useItem.setText("Use selected item");
        useItem.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                useItemActionPerformed(evt);
            }
        });

        closeInventory.setText("Close Inventory");
        closeInventory.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                closeInventoryActionPerformed(evt);
            }
        });

        // Two columns: weapon list, item list and weapon slot field on the left; weapon and item
        // detail areas and item slot field on the right; the four buttons in a row underneath.
        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setAutoCreateGaps(true);
        layout.setAutoCreateContainerGaps(true);
        layout.setHorizontalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(weaponSelectionScroll, javax.swing.GroupLayout.DEFAULT_SIZE, 250, Short.MAX_VALUE)
                    .addComponent(itemSelectionScroll, javax.swing.GroupLayout.DEFAULT_SIZE, 250, Short.MAX_VALUE)
                    .addComponent(weaponSlots))
                .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(selectedWeaponScroll, javax.swing.GroupLayout.DEFAULT_SIZE, 250, Short.MAX_VALUE)
                    .addComponent(selectedItemScroll, javax.swing.GroupLayout.DEFAULT_SIZE, 250, Short.MAX_VALUE)
                    .addComponent(itemSlots)))
            .addGroup(layout.createSequentialGroup()
                .addComponent(equipWeapon)
                .addComponent(repairWeapon)
                .addComponent(useItem)
                .addComponent(closeInventory))
        );
        layout.setVerticalGroup(
            layout.createSequentialGroup()
            .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                .addComponent(weaponSelectionScroll, javax.swing.GroupLayout.DEFAULT_SIZE, 130, Short.MAX_VALUE)
                .addComponent(selectedWeaponScroll, javax.swing.GroupLayout.DEFAULT_SIZE, 130, Short.MAX_VALUE))
            .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                .addComponent(itemSelectionScroll, javax.swing.GroupLayout.DEFAULT_SIZE, 130, Short.MAX_VALUE)
                .addComponent(selectedItemScroll, javax.swing.GroupLayout.DEFAULT_SIZE, 130, Short.MAX_VALUE))
            .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                .addComponent(weaponSlots, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addComponent(itemSlots, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
            .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                .addComponent(equipWeapon)
                .addComponent(repairWeapon)
                .addComponent(useItem)
                .addComponent(closeInventory))
        );

        // pack sizes the frame to the preferred sizes set above, and it cannot be resized
        // afterwards.
        pack();
    }

    /**
     * Also runs when a refresh clears the list, with index -1; any IndexOutOfBoundsException from
     * the hero lookup is swallowed and the detail area keeps its text.
     */
    private void weaponSelectionValueChanged(javax.swing.event.ListSelectionEvent evt) {
        try {
            Weapon w = h.getWeaponObject(weaponSelection.getSelectedIndex());
            selectedWeapon.setText(w.getWeaponStats());
        } catch (IndexOutOfBoundsException ioobe){}
    }

    /**
     * Works like the weapon handler, but shows the selected item's stats.
     */
    private void itemSelectionValueChanged(javax.swing.event.ListSelectionEvent evt) {
        try {
            Item i = h.getItemObject(itemSelection.getSelectedIndex());
            selectedItem.setText(i.getItemStats());
        } catch (IndexOutOfBoundsException ioobe){}
    }

    /* Slot 0 is the weapon in use: the selected weapon takes its place */
    private void equipWeaponActionPerformed(java.awt.event.ActionEvent evt) {
        int idx = weaponSelection.getSelectedIndex();
        // -1 means no row is selected, so the hero is not asked to switch.
        if (idx == -1) {
            JOptionPane.showMessageDialog(null, "Please select an item.");
        } else {
            // The text returned by switchWeapon is shown as the dialog message.
            JOptionPane.showMessageDialog(null, h.switchWeapon(idx));
        }
        // The refresh runs in both branches, since a switch changes which weapon sits at each
        // index.
        showInventory();
    }

    private void repairWeaponActionPerformed(java.awt.event.ActionEvent evt) {
        // Needs no selection; the hero decides what to repair, and the refresh then clears both
        // detail areas.
        h.repairWeapon();
        showInventory();
    }

    /* Reads the effect from the item's code and applies it to the hero */
    private void useItemActionPerformed(java.awt.event.ActionEvent evt) {
        // Nothing is changed or consumed when no row is selected.
        int idx = itemSelection.getSelectedIndex();
        if (idx == -1) {
            JOptionPane.showMessageDialog(null, "Please select an item.");
            return;
        }
        Item i = h.getItemObject(idx);
        // A new Item built from the code supplies the effect: getName picks the case below and
        // getPassEffect holds its amount or outcome as text.
        Item effect = new Item(i.getIC());
        String pass = effect.getPassEffect();
        String message = "You have used the " + i.getItemName() + ".";
        // used decides whether the item is destroyed afterwards; it is set false only for an item
        // with no effect or a status item that does not match the hero's status.
        boolean used = true;
        if (pass.equals("NO EFFECT YET")) {
            message = "The " + i.getItemName() + " has no effect yet.";
            used = false;
        } else {
            switch (effect.getName()) {
                case "Potion":
                    // These cases need pass to be a whole number in text; for example health 50
                    // with pass "20" becomes 70, and the message reports 70.
                    h.setHealth(h.getHealth() + Integer.parseInt(pass));
                    message = message + "\nYour health is now at " + h.getHealth() + ".";
                    break;
                case "Attack":
                    h.setAttack(h.getAttack() + Integer.parseInt(pass));
                    message = message + "\nYour attack is now at " + h.getAttack() + ".";
                    break;
                case "WeaponHealth":
                    // The weapon upgrades add no extra line, so the message is only the used line.
                    h.upgradeWeaponHealth(Integer.parseInt(pass));
                    break;
                case "WeaponAttack":
                    h.upgradeWeaponAttack(Integer.parseInt(pass));
                    break;
                case "ExpIncrease":
                    // The amount goes to setExp as it is, and the message reports whatever getExp
                    // then returns.
                    h.setExp(Integer.parseInt(pass));
                    message = message + "\nYour exp is now at " + h.getExp() + ".";
                    break;
                case "WeaponInventoryIncrease":
                    // Both the bonus and the free-slot counter go up by one, so the weapon slot
                    // field shows one more free slot after the refresh; for example 2 free becomes
                    // 3.
                    h.setBonusWeaponInventory(h.getBonusWeaponInventory() + 1);
                    h.setWeaponInventoryCounter(h.getWeaponInventoryCounter() + 1);
                    message = message + "\nYou have unlocked an extra weapon slot.";
                    break;
                case "ItemInventoryIncrease":
                    h.setBonusItemInventory(h.getBonusItemInventory() + 1);
                    h.setItemInventoryCounter(h.getItemInventoryCounter() + 1);
                    message = message + "\nYou have unlocked an extra item slot.";
                    break;
                default: //CureAll and the anti-status items (Battle calls paralysis "Paralyze")
                    // CureAll skips the status check; otherwise the item name must equal the
                    // hero's status once Paralysis is renamed to Paralyze, so for example Poison
                    // against a Normal status keeps the item and reports "Your status is not
                    // Poison."
                    if (!effect.getName().equals("CureAll") && !h.getStatus().equals(effect.getName().replace("Paralysis", "Paralyze"))) {
                        message = "Your status is not " + effect.getName() + ".";
                        used = false;
                    } else if (pass.equals("TRUE")) {
                        h.setStatus("Normal");
                        message = message + "\nYour status is now Normal.";
                    } else {
                        message = message + "\nThe item failed.";
                    }
                    break;
            }
        }
        if (used) {
            // The item is removed at the selected index before the refresh, so the rebuilt list no
            // longer shows it.
            h.destroyItem(idx);
        }
        // The dialog is modal and blocks until dismissed, so the refresh happens after the player
        // closes it.
        JOptionPane.showMessageDialog(null, message);
        showInventory();
    }

    private void closeInventoryActionPerformed(java.awt.event.ActionEvent evt) {
        // Changes were made on the hero as each button ran, so closing needs no saving step.
        dispose();
    }

    /**
     * All of these are created in initComponents; none may be used before it runs.
     */
    private javax.swing.JButton closeInventory;
    private javax.swing.JButton equipWeapon;
    private javax.swing.JList<String> itemSelection;
    private javax.swing.JScrollPane itemSelectionScroll;
    private javax.swing.JTextField itemSlots;
    private javax.swing.JButton repairWeapon;
    private javax.swing.JTextArea selectedItem;
    private javax.swing.JScrollPane selectedItemScroll;
    private javax.swing.JTextArea selectedWeapon;
    private javax.swing.JScrollPane selectedWeaponScroll;
    private javax.swing.JButton useItem;
    private javax.swing.JList<String> weaponSelection;
    private javax.swing.JScrollPane weaponSelectionScroll;
    private javax.swing.JTextField weaponSlots;
    // End of variables declaration
}
