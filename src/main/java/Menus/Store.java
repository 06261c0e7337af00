/*
 * Runs a shop window with two tabs, one for weapons and one for items, where the hero sells from
 * its own inventory and buys from a store's stock. The constructor looks up the given place name
 * among the hero's cities, towns and villages. For each match it passes that place's store size to
 * stockWeaponStore and stockItemStore, then fills the four list models through showInvWep.
 * Selection listeners show details of the chosen entry and, for store lists, a running price
 * total. The buy and sell buttons change the hero's money and lists directly, then call showInvWep
 * so every row index again matches the hero's data.
 */
package Menus;

import Hero.Hero_2;
import Hero.Item;
import Hero.Weapon;

import Places.City;
import Places.Locations;
import Places.Town;
import Places.Village;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

import javax.swing.DefaultListModel;
import javax.swing.JOptionPane;

/**
 * A top-level window that keeps no game data of its own apart from selection scratch lists and
 * totals; every read and write of money, inventory or stock goes through the hero object passed
 * in.
 */
public class Store extends javax.swing.JFrame {
    /**
     * Hero given to the constructor. Its money, inventories and store stock are what every list,
     * field and button here reads or changes. It has package access, so other classes in Menus can
     * reach it.
     */
    Hero_2 h;
    /**
     * Model behind the hero's weapon list. showInvWep empties it and refills it in inventory
     * order, so right after a refresh row i names the weapon that getWeaponObject(i) returns,
     * which the sell and detail handlers rely on.
     */
    private final DefaultListModel<String> weaponModel = new DefaultListModel<>();
    /**
     * Model behind the hero's item list, filled by showInvWep in the same index order as
     * getItemObject, so row i and item i stay paired after every refresh.
     */
    private final DefaultListModel<String> itemModel = new DefaultListModel<>();
    /**
     * These lists are created in the constructor, not in initComponents, because initComponents
     * attaches listeners and scroll panes to them and would fail on a null list.
     */
    private final javax.swing.JList<String> weaponSelection;
    private final javax.swing.JList<String> itemSelection;
    
    /**
     * Models for the store stock. Row i maps to getStoreWeaponObject(i) or getStoreItemObject(i)
     * after each refresh, and buying passes the selected row number straight on as the store
     * index, so the rows must keep that order.
     */
    private final DefaultListModel<String> weaponModelSale = new DefaultListModel<>();
    private final DefaultListModel<String> itemModelSale = new DefaultListModel<>();
    private final javax.swing.JList<String> weaponSelectionSale;
    private final javax.swing.JList<String> itemSelectionSale;
    /**
     * Scratch lists rebuilt on each store selection change. They hold the selected store weapons
     * or items only long enough for their prices to be summed into total or totalItem.
     */
    ArrayList<Weapon> wepSel = new ArrayList<>();
    ArrayList<Item> itmSel = new ArrayList<>();
    /**
     * Sum of getValue over the selected store weapons, in the hero's money units. It is reset to
     * zero before each recompute, so an earlier selection never adds to a later one.
     */
    private double total;
    /**
     * Sum of getPrice over the selected store items, reset to zero and rebuilt on every change to
     * the store item selection.
     */
    private double totalItem;
    /**
     * placeName chooses which location's store size is used for stocking. If it matches no city,
     * town or village, no stock call is made, and the store lists show whatever the hero's store
     * getters return.
     */
    public Store(Hero_2 hero, String placeName) {
        h = hero;
        // The four lists must exist before initComponents runs, since it registers selection
        // listeners on them and puts them in scroll panes.
        this.weaponSelection = new javax.swing.JList<>();
        this.itemSelection = new javax.swing.JList<>();
        this.weaponSelectionSale = new javax.swing.JList<>();
        this.itemSelectionSale = new javax.swing.JList<>();
        // Each list gets its model before layout, so it already has its data source when it is
        // wrapped in a scroll pane.
        weaponSelection.setModel(weaponModel);
        itemSelection.setModel(itemModel);
        weaponSelectionSale.setModel(weaponModelSale);
        itemSelectionSale.setModel(itemModelSale);
        // Builds every other widget. It must come before showInvWep, which writes to fields such
        // as moneyField and weaponSlots that stay null until this call.
        initComponents();
        // The three place lists are searched separately. Matching uses String.equals, so it is
        // exact and case-sensitive.
        Locations l = h.getLocationObject();
        ArrayList<City> city = l.getCityList();
        ArrayList<Town> town = l.getTownList();
        ArrayList<Village> village = l.getVillageList();
        // Each matching place triggers both stock calls with its store size. If the same name
        // appears in more than one list, or twice in one list, stocking runs once for each match.
        // Example: a town whose name equals placeName and whose getNumberOfStoreItems is 5 leads
        // to stockWeaponStore(5) and stockItemStore(5).
        for (City c : city){
            if (c.getName().equals(placeName)){
                int storeItems = c.getNumberOfStoreItems();
                h.stockWeaponStore(storeItems);
                h.stockItemStore(storeItems);
            }
        }
        for (Town t : town){
            if (t.getName().equals(placeName)){
                int storeItems = t.getNumberOfStoreItems();
                h.stockWeaponStore(storeItems);
                h.stockItemStore(storeItems);
            }
        }
        for (Village v : village){
            if (v.getName().equals(placeName)){
                int storeItems = v.getNumberOfStoreItems();
                h.stockWeaponStore(storeItems);
                h.stockItemStore(storeItems);
            }
        }
        // First fill of all four lists and of the money and slot fields, now that the store has
        // been stocked for this place.
        showInvWep();
        moneyField.setText(h.displayCurrency(h.getMoney()));
        moneyField1.setText(h.displayCurrency(h.getMoney()));
    }
    /**
     * Returns true only when Integer.parseInt accepts the whole string. "42" and "-7" give true.
     * "4.2", " 42" with its leading space, "2147483648" (too large for an int) and null all give
     * false, because each makes parseInt throw NumberFormatException.
     */
    public static boolean isInt(String str) {
        try {
            Integer.parseInt(str);
            return true;
        } catch (NumberFormatException nfe) {
            return false;
        }
    }
    
    /**
     * Rebuilds the window's view from the hero: money on both tabs, both slot counters, the two
     * inventory lists and the two store lists. It is final so a subclass cannot override it, which
     * matters because the constructor calls it. Every buy and sell handler calls it afterwards, so
     * list rows line up with the hero's lists again before the next action.
     */
    public final void showInvWep(){
        moneyField.setText(h.displayCurrency(h.getMoney()));
        moneyField1.setText(h.displayCurrency(h.getMoney()));
        // The slot fields show the hero's two inventory counters, turned into text by joining them
        // with an empty string.
        weaponSlots.setText(h.getWeaponInventoryCounter() + "");
        itemSlot.setText(h.getItemInventoryCounter() + "");
        // Selections are cleared before the models are emptied, so no selection is left pointing
        // at rows that are about to vanish. Each clear may fire the selection listeners with no
        // row chosen.
        weaponSelection.clearSelection();
        itemSelection.clearSelection();
        weaponModel.clear();
        itemModel.clear();
        // Reattaches the models the lists already use, keeping each list paired with its own model
        // after the clear.
        itemSelection.setModel(itemModel);
        weaponSelection.setModel(weaponModel);
        // Row i gets the name of inventory weapon i, which keeps list indices aligned with the
        // hero's weapon indices for the sell handlers.
        for (int i=0; i < h.getWeaponInventorySize(); i++){
            Weapon w = h.getWeaponObject(i);
            weaponModel.addElement(w.getName());
        }
        for (int z=0; z < h.getItemInventorySize(); z++){
            Item i = h.getItemObject(z);
            itemModel.addElement(i.getItemName());
        }
        
        // The store side is rebuilt the same way: selections cleared first, then the models
        // emptied and refilled.
        weaponSelectionSale.clearSelection();
        itemSelectionSale.clearSelection();
        weaponModelSale.clear();
        itemModelSale.clear();
        // Store rows are filled in store index order. The buy handlers pass a selected row number
        // straight to buyWeapon or buyItem and depend on this alignment.
        for (int i=0; i < h.getStoreWeaponsSize(); i++){
            Weapon w = h.getStoreWeaponObject(i);
            weaponModelSale.addElement(w.getName());
        }
        weaponSelectionSale.setModel(weaponModelSale);
        for (int z=0; z < h.getStoreItemsSize(); z++){
            Item i = h.getStoreItemObject(z);
            itemModelSale.addElement(i.getItemName());
        }
        // Selections are cleared again after refilling, and the two store detail areas are
        // blanked. The running totals and the inventory detail areas are left unchanged here.
        weaponSelectionSale.clearSelection();
        itemSelectionSale.clearSelection();
        selectedWeaponSale.setText("");
        selectedItemSale.setText("");
    }
    
    /**
     * Creates and lays out every widget of both tabs with GroupLayout and wires each button and
     * list to its handler method. It reads no hero data. It runs once, from the constructor, after
     * the four lists exist and before any field is written.
     */
    private void initComponents() {

        inventoryTabs = new javax.swing.JTabbedPane();
        weaponTabPanel = new javax.swing.JPanel();
        instrucWepLbl = new javax.swing.JLabel();
        weaponActionPanel = new javax.swing.JPanel();
        sellWeapon = new javax.swing.JButton();
        clearSelection = new javax.swing.JButton();
        exitShop = new javax.swing.JButton();
        buyAWeapon = new javax.swing.JButton();
        selectWeaponSalePanel = new javax.swing.JPanel();
        selectedWeaponScroll1 = new javax.swing.JScrollPane();
        selectedWeaponSale = new javax.swing.JTextArea();
        weaponSelectedPanel = new javax.swing.JPanel();
        selectedWeaponScroll = new javax.swing.JScrollPane();
        selectedWeapon = new javax.swing.JTextArea();
        weaponSelectionPanel = new javax.swing.JPanel();
        weaponSelectionScroll = new javax.swing.JScrollPane();
        weaponSalePanel = new javax.swing.JPanel();
        weaponSelectionScrollSale = new javax.swing.JScrollPane();
        weaponSlotsFreePanel = new javax.swing.JPanel();
        weaponSlots = new javax.swing.JTextField();
        currentMoneyPanel = new javax.swing.JPanel();
        moneyField = new javax.swing.JTextField();
        totalWepSalePanel = new javax.swing.JPanel();
        totalWepSale = new javax.swing.JTextField();
        itemTabPanel = new javax.swing.JPanel();
        instrucItemLbl = new javax.swing.JLabel();
        itemActionPanel = new javax.swing.JPanel();
        clearSelection1 = new javax.swing.JButton();
        exitShop1 = new javax.swing.JButton();
        sellItem = new javax.swing.JButton();
        BuyAnItem = new javax.swing.JButton();
        selectedItemPanel = new javax.swing.JPanel();
        selectedItemScroll = new javax.swing.JScrollPane();
        selectedItem = new javax.swing.JTextArea();
        itemSalePanel = new javax.swing.JPanel();
        itemSelectionScroll1 = new javax.swing.JScrollPane();
        selectItemSalePanel = new javax.swing.JPanel();
        selectedItemScroll1 = new javax.swing.JScrollPane();
        selectedItemSale = new javax.swing.JTextArea();
        itemSelectionPanel = new javax.swing.JPanel();
        itemSelectionScroll = new javax.swing.JScrollPane();
        itemSlotPanel = new javax.swing.JPanel();
        itemSlot = new javax.swing.JTextField();
        currentMoneyPanel1 = new javax.swing.JPanel();
        moneyField1 = new javax.swing.JTextField();
        totalItemSalePanel = new javax.swing.JPanel();
        totalItemSale = new javax.swing.JTextField();

        // Closing the window disposes only this frame, so the rest of the program keeps running.
        // The two exit buttons call dispose() to the same effect.
        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        setTitle("Inventory - Legend of the Secret");
        // The frame cannot be resized. Its size comes from pack() using the preferred widths and
        // heights set in the layout groups below.
        setResizable(false);

        inventoryTabs.setBorder(javax.swing.BorderFactory.createTitledBorder("Store"));

        instrucWepLbl.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        // Wrapping the text in HTML lets the label centre it and wrap it within the small fixed
        // size set just below.
        instrucWepLbl.setText("<html><center>Please select a weapon in the list and then select an action to perform. </center> </html>");
        instrucWepLbl.setAutoscrolls(true);
        instrucWepLbl.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        instrucWepLbl.setMaximumSize(new java.awt.Dimension(201, 14));
        instrucWepLbl.setMinimumSize(new java.awt.Dimension(201, 14));
        instrucWepLbl.setPreferredSize(new java.awt.Dimension(201, 14));

        weaponActionPanel.setBorder(javax.swing.BorderFactory.createTitledBorder("Actions"));

        sellWeapon.setText("Sell selected weapons");
        // Each button passes its ActionEvent to a private handler further down, which keeps the
        // handler logic out of the layout code.
        sellWeapon.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                sellWeaponActionPerformed(evt);
            }
        });

        clearSelection.setText("Clear Selections");
        clearSelection.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                clearSelectionActionPerformed(evt);
            }
        });

        exitShop.setText("Exit the Shop");
        exitShop.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                exitShopActionPerformed(evt);
            }
        });

        buyAWeapon.setText("Buy selected weapons");
        buyAWeapon.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                buyAWeaponActionPerformed(evt);
            }
        });

        // The actions panel stacks its four buttons in one stretched column. From top to bottom
        // they are buy, sell, clear and exit, with a 5-pixel gap between buy and sell.
        javax.swing.GroupLayout weaponActionPanelLayout = new javax.swing.GroupLayout(weaponActionPanel);
        weaponActionPanel.setLayout(weaponActionPanelLayout);
        weaponActionPanelLayout.setHorizontalGroup(
            weaponActionPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(weaponActionPanelLayout.createSequentialGroup()
                .addContainerGap()
                .addGroup(weaponActionPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(sellWeapon, javax.swing.GroupLayout.DEFAULT_SIZE, 167, Short.MAX_VALUE)
                    .addComponent(clearSelection, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(exitShop, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(buyAWeapon, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                .addContainerGap())
        );
        weaponActionPanelLayout.setVerticalGroup(
            weaponActionPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(weaponActionPanelLayout.createSequentialGroup()
                .addContainerGap()
                .addComponent(buyAWeapon)
                .addGap(5, 5, 5)
                .addComponent(sellWeapon)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(clearSelection)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(exitShop)
                .addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        // Detail area for the chosen store weapon. It is read-only because its text is replaced on
        // every selection change.
        selectWeaponSalePanel.setBorder(javax.swing.BorderFactory.createTitledBorder("Information for Selected Weapon"));

        selectedWeaponSale.setEditable(false);
        selectedWeaponSale.setColumns(20);
        selectedWeaponSale.setFont(new java.awt.Font("Tahoma", 0, 11)); // NOI18N
        selectedWeaponSale.setRows(5);
        selectedWeaponScroll1.setViewportView(selectedWeaponSale);

        javax.swing.GroupLayout selectWeaponSalePanelLayout = new javax.swing.GroupLayout(selectWeaponSalePanel);
        selectWeaponSalePanel.setLayout(selectWeaponSalePanelLayout);
        selectWeaponSalePanelLayout.setHorizontalGroup(
            selectWeaponSalePanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 241, Short.MAX_VALUE)
            .addGroup(selectWeaponSalePanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                .addGroup(selectWeaponSalePanelLayout.createSequentialGroup()
                    .addContainerGap()
                    .addComponent(selectedWeaponScroll1, javax.swing.GroupLayout.DEFAULT_SIZE, 221, Short.MAX_VALUE)
                    .addContainerGap()))
        );
        selectWeaponSalePanelLayout.setVerticalGroup(
            selectWeaponSalePanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 140, Short.MAX_VALUE)
            .addGroup(selectWeaponSalePanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                .addGroup(selectWeaponSalePanelLayout.createSequentialGroup()
                    .addContainerGap()
                    .addComponent(selectedWeaponScroll1, javax.swing.GroupLayout.DEFAULT_SIZE, 118, Short.MAX_VALUE)
                    .addContainerGap()))
        );

        // Detail area for the chosen inventory weapon, filled with getWeaponStats by the inventory
        // list listener.
        weaponSelectedPanel.setBorder(javax.swing.BorderFactory.createTitledBorder("Information for Selected Weapon"));

        selectedWeapon.setEditable(false);
        selectedWeapon.setColumns(20);
        selectedWeapon.setFont(new java.awt.Font("Tahoma", 0, 11)); // NOI18N
        selectedWeapon.setRows(5);
        selectedWeaponScroll.setViewportView(selectedWeapon);

        javax.swing.GroupLayout weaponSelectedPanelLayout = new javax.swing.GroupLayout(weaponSelectedPanel);
        weaponSelectedPanel.setLayout(weaponSelectedPanelLayout);
        weaponSelectedPanelLayout.setHorizontalGroup(
            weaponSelectedPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 248, Short.MAX_VALUE)
            .addGroup(weaponSelectedPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                .addGroup(weaponSelectedPanelLayout.createSequentialGroup()
                    .addContainerGap()
                    .addComponent(selectedWeaponScroll, javax.swing.GroupLayout.DEFAULT_SIZE, 228, Short.MAX_VALUE)
                    .addContainerGap()))
        );
        weaponSelectedPanelLayout.setVerticalGroup(
            weaponSelectedPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 140, Short.MAX_VALUE)
            .addGroup(weaponSelectedPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                .addGroup(weaponSelectedPanelLayout.createSequentialGroup()
                    .addContainerGap()
                    .addComponent(selectedWeaponScroll, javax.swing.GroupLayout.DEFAULT_SIZE, 118, Short.MAX_VALUE)
                    .addContainerGap()))
        );

        weaponSelectionPanel.setBorder(javax.swing.BorderFactory.createTitledBorder("Weapons in your Inventory"));

        // The inventory weapon listener shows the stats of the lowest selected row whenever the
        // selection changes. That includes changes made by code, such as clearSelection in
        // showInvWep.
        weaponSelection.addListSelectionListener(new javax.swing.event.ListSelectionListener() {
            public void valueChanged(javax.swing.event.ListSelectionEvent evt) {
                weaponSelectionValueChanged(evt);
            }
        });
        weaponSelectionScroll.setViewportView(weaponSelection);

        javax.swing.GroupLayout weaponSelectionPanelLayout = new javax.swing.GroupLayout(weaponSelectionPanel);
        weaponSelectionPanel.setLayout(weaponSelectionPanelLayout);
        weaponSelectionPanelLayout.setHorizontalGroup(
            weaponSelectionPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 248, Short.MAX_VALUE)
            .addGroup(weaponSelectionPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                .addGroup(weaponSelectionPanelLayout.createSequentialGroup()
                    .addContainerGap()
                    .addComponent(weaponSelectionScroll, javax.swing.GroupLayout.DEFAULT_SIZE, 228, Short.MAX_VALUE)
                    .addContainerGap()))
        );
        weaponSelectionPanelLayout.setVerticalGroup(
            weaponSelectionPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 242, Short.MAX_VALUE)
            .addGroup(weaponSelectionPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                .addGroup(weaponSelectionPanelLayout.createSequentialGroup()
                    .addContainerGap()
                    .addComponent(weaponSelectionScroll, javax.swing.GroupLayout.PREFERRED_SIZE, 220, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)))
        );

        weaponSalePanel.setBorder(javax.swing.BorderFactory.createTitledBorder("Weapons for Sale"));

        // The store weapon listener updates both the detail text and the running total of all
        // selected store weapons.
        weaponSelectionSale.addListSelectionListener(new javax.swing.event.ListSelectionListener() {
            public void valueChanged(javax.swing.event.ListSelectionEvent evt) {
                weaponSelectionSaleValueChanged(evt);
            }
        });
        weaponSelectionScrollSale.setViewportView(weaponSelectionSale);

        javax.swing.GroupLayout weaponSalePanelLayout = new javax.swing.GroupLayout(weaponSalePanel);
        weaponSalePanel.setLayout(weaponSalePanelLayout);
        weaponSalePanelLayout.setHorizontalGroup(
            weaponSalePanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 241, Short.MAX_VALUE)
            .addGroup(weaponSalePanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                .addGroup(weaponSalePanelLayout.createSequentialGroup()
                    .addContainerGap()
                    .addComponent(weaponSelectionScrollSale, javax.swing.GroupLayout.DEFAULT_SIZE, 221, Short.MAX_VALUE)
                    .addContainerGap()))
        );
        weaponSalePanelLayout.setVerticalGroup(
            weaponSalePanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 0, Short.MAX_VALUE)
            .addGroup(weaponSalePanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                .addGroup(weaponSalePanelLayout.createSequentialGroup()
                    .addContainerGap()
                    .addComponent(weaponSelectionScrollSale, javax.swing.GroupLayout.DEFAULT_SIZE, 220, Short.MAX_VALUE)
                    .addContainerGap()))
        );

        weaponSlotsFreePanel.setBorder(javax.swing.BorderFactory.createTitledBorder("Weapon Slots Free"));

        // Read-only. The slot and money fields are written only by showInvWep and the buy
        // handlers.
        weaponSlots.setEditable(false);

        javax.swing.GroupLayout weaponSlotsFreePanelLayout = new javax.swing.GroupLayout(weaponSlotsFreePanel);
        weaponSlotsFreePanel.setLayout(weaponSlotsFreePanelLayout);
        weaponSlotsFreePanelLayout.setHorizontalGroup(
            weaponSlotsFreePanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 132, Short.MAX_VALUE)
            .addGroup(weaponSlotsFreePanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                .addGroup(weaponSlotsFreePanelLayout.createSequentialGroup()
                    .addContainerGap()
                    .addComponent(weaponSlots, javax.swing.GroupLayout.PREFERRED_SIZE, 112, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addContainerGap()))
        );
        weaponSlotsFreePanelLayout.setVerticalGroup(
            weaponSlotsFreePanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 52, Short.MAX_VALUE)
            .addGroup(weaponSlotsFreePanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                .addGroup(weaponSlotsFreePanelLayout.createSequentialGroup()
                    .addContainerGap()
                    .addComponent(weaponSlots, javax.swing.GroupLayout.PREFERRED_SIZE, 30, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addContainerGap()))
        );

        currentMoneyPanel.setBorder(javax.swing.BorderFactory.createTitledBorder("Current Money"));

        moneyField.setEditable(false);

        javax.swing.GroupLayout currentMoneyPanelLayout = new javax.swing.GroupLayout(currentMoneyPanel);
        currentMoneyPanel.setLayout(currentMoneyPanelLayout);
        currentMoneyPanelLayout.setHorizontalGroup(
            currentMoneyPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(currentMoneyPanelLayout.createSequentialGroup()
                .addContainerGap()
                .addComponent(moneyField, javax.swing.GroupLayout.PREFERRED_SIZE, 101, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );
        currentMoneyPanelLayout.setVerticalGroup(
            currentMoneyPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(currentMoneyPanelLayout.createSequentialGroup()
                .addContainerGap()
                .addComponent(moneyField, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        // Shows the summed value of the selected store weapons. weaponSelectionSaleValueChanged
        // writes it, and the clear buttons blank it.
        totalWepSalePanel.setBorder(javax.swing.BorderFactory.createTitledBorder("Total of Items Selected"));

        totalWepSale.setEditable(false);

        javax.swing.GroupLayout totalWepSalePanelLayout = new javax.swing.GroupLayout(totalWepSalePanel);
        totalWepSalePanel.setLayout(totalWepSalePanelLayout);
        totalWepSalePanelLayout.setHorizontalGroup(
            totalWepSalePanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(totalWepSalePanelLayout.createSequentialGroup()
                .addContainerGap()
                .addComponent(totalWepSale, javax.swing.GroupLayout.PREFERRED_SIZE, 101, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );
        totalWepSalePanelLayout.setVerticalGroup(
            totalWepSalePanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(totalWepSalePanelLayout.createSequentialGroup()
                .addContainerGap()
                .addComponent(totalWepSale, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        // The weapon tab is laid out in three columns. The first holds the inventory list above
        // its detail area, the second the store list above its detail area, and the third the
        // money, slot count, total, instruction label and action buttons.
        javax.swing.GroupLayout weaponTabPanelLayout = new javax.swing.GroupLayout(weaponTabPanel);
        weaponTabPanel.setLayout(weaponTabPanelLayout);
        weaponTabPanelLayout.setHorizontalGroup(
            weaponTabPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.TRAILING)
            .addGroup(weaponTabPanelLayout.createSequentialGroup()
                .addContainerGap()
                .addGroup(weaponTabPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(weaponSelectedPanel, javax.swing.GroupLayout.Alignment.TRAILING, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(weaponSelectionPanel, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                .addGroup(weaponTabPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING, false)
                    .addComponent(selectWeaponSalePanel, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(weaponSalePanel, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                .addGroup(weaponTabPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addGroup(weaponTabPanelLayout.createSequentialGroup()
                        .addGroup(weaponTabPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                            .addGroup(weaponTabPanelLayout.createSequentialGroup()
                                .addGap(33, 33, 33)
                                .addGroup(weaponTabPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                                    .addComponent(currentMoneyPanel, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                                    .addComponent(weaponSlotsFreePanel, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                                    .addComponent(totalWepSalePanel, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)))
                            .addGroup(weaponTabPanelLayout.createSequentialGroup()
                                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(instrucWepLbl, javax.swing.GroupLayout.PREFERRED_SIZE, 189, javax.swing.GroupLayout.PREFERRED_SIZE)))
                        .addGap(0, 0, Short.MAX_VALUE))
                    .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, weaponTabPanelLayout.createSequentialGroup()
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                        .addComponent(weaponActionPanel, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)))
                .addContainerGap())
        );
        // Vertically, the action panel and money field sit beside the two lists, and the detail
        // areas sit below them. Total, slot count and instructions form a separate bottom-aligned
        // stack, and a 26-pixel gap closes the tab.
        weaponTabPanelLayout.setVerticalGroup(
            weaponTabPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, weaponTabPanelLayout.createSequentialGroup()
                .addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addGroup(weaponTabPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.TRAILING)
                    .addGroup(weaponTabPanelLayout.createSequentialGroup()
                        .addGroup(weaponTabPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING, false)
                            .addGroup(weaponTabPanelLayout.createSequentialGroup()
                                .addComponent(weaponActionPanel, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(currentMoneyPanel, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                            .addComponent(weaponSelectionPanel, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                            .addComponent(weaponSalePanel, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addGroup(weaponTabPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                            .addComponent(weaponSelectedPanel, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                            .addComponent(selectWeaponSalePanel, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)))
                    .addGroup(weaponTabPanelLayout.createSequentialGroup()
                        .addComponent(totalWepSalePanel, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addGap(18, 18, 18)
                        .addComponent(weaponSlotsFreePanel, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                        .addComponent(instrucWepLbl, javax.swing.GroupLayout.PREFERRED_SIZE, 30, javax.swing.GroupLayout.PREFERRED_SIZE)))
                .addGap(26, 26, 26))
        );

        // The weapon tab is added first, so a JTabbedPane shows it when the window opens.
        inventoryTabs.addTab("Weapons", weaponTabPanel);

        instrucItemLbl.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        instrucItemLbl.setText("<html><center>Please select a item in the list and then select an action to perform. </center> </html>");
        instrucItemLbl.setAutoscrolls(true);
        instrucItemLbl.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        instrucItemLbl.setMaximumSize(new java.awt.Dimension(201, 14));
        instrucItemLbl.setMinimumSize(new java.awt.Dimension(201, 14));
        instrucItemLbl.setPreferredSize(new java.awt.Dimension(201, 14));

        itemActionPanel.setBorder(javax.swing.BorderFactory.createTitledBorder("Actions"));
        // The item tab's vertical layout later fixes this panel's height at 155, so only the width
        // of this preferred size affects the result.
        itemActionPanel.setPreferredSize(new java.awt.Dimension(199, 213));

        clearSelection1.setText("Clear Selections");
        // The item tab's clear button forwards to the weapon tab's clear handler, which resets
        // selections and texts on both tabs at once.
        clearSelection1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                clearSelection1ActionPerformed(evt);
            }
        });

        exitShop1.setText("Exit the Shop");
        exitShop1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                exitShop1ActionPerformed(evt);
            }
        });

        sellItem.setText("Sell selected items");
        sellItem.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                sellItemActionPerformed(evt);
            }
        });

        BuyAnItem.setText("Buy selected items");
        BuyAnItem.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                BuyAnItemActionPerformed(evt);
            }
        });

        javax.swing.GroupLayout itemActionPanelLayout = new javax.swing.GroupLayout(itemActionPanel);
        itemActionPanel.setLayout(itemActionPanelLayout);
        itemActionPanelLayout.setHorizontalGroup(
            itemActionPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(itemActionPanelLayout.createSequentialGroup()
                .addContainerGap()
                .addGroup(itemActionPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(exitShop1, javax.swing.GroupLayout.Alignment.TRAILING, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(clearSelection1, javax.swing.GroupLayout.Alignment.TRAILING, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(sellItem, javax.swing.GroupLayout.Alignment.TRAILING, javax.swing.GroupLayout.DEFAULT_SIZE, 167, Short.MAX_VALUE)
                    .addComponent(BuyAnItem, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                .addContainerGap())
        );
        itemActionPanelLayout.setVerticalGroup(
            itemActionPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(itemActionPanelLayout.createSequentialGroup()
                .addContainerGap()
                .addComponent(BuyAnItem)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(sellItem)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(clearSelection1)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(exitShop1)
                .addContainerGap())
        );

        selectedItemPanel.setBorder(javax.swing.BorderFactory.createTitledBorder("Information for Selected Item"));
        selectedItemPanel.setPreferredSize(new java.awt.Dimension(260, 150));

        selectedItem.setEditable(false);
        selectedItem.setColumns(20);
        selectedItem.setFont(new java.awt.Font("Tahoma", 0, 11)); // NOI18N
        selectedItem.setRows(5);
        selectedItemScroll.setViewportView(selectedItem);

        javax.swing.GroupLayout selectedItemPanelLayout = new javax.swing.GroupLayout(selectedItemPanel);
        selectedItemPanel.setLayout(selectedItemPanelLayout);
        selectedItemPanelLayout.setHorizontalGroup(
            selectedItemPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 248, Short.MAX_VALUE)
            .addGroup(selectedItemPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                .addGroup(selectedItemPanelLayout.createSequentialGroup()
                    .addContainerGap()
                    .addComponent(selectedItemScroll)
                    .addContainerGap()))
        );
        selectedItemPanelLayout.setVerticalGroup(
            selectedItemPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 140, Short.MAX_VALUE)
            .addGroup(selectedItemPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                .addGroup(selectedItemPanelLayout.createSequentialGroup()
                    .addContainerGap()
                    .addComponent(selectedItemScroll, javax.swing.GroupLayout.DEFAULT_SIZE, 118, Short.MAX_VALUE)
                    .addContainerGap()))
        );

        itemSalePanel.setBorder(javax.swing.BorderFactory.createTitledBorder("Items for Sale"));
        itemSalePanel.setPreferredSize(new java.awt.Dimension(222, 229));

        // The store item listener shows the lowest selected row's description and recomputes
        // totalItem over all selected store items.
        itemSelectionSale.addListSelectionListener(new javax.swing.event.ListSelectionListener() {
            public void valueChanged(javax.swing.event.ListSelectionEvent evt) {
                itemSelectionSaleValueChanged(evt);
            }
        });
        itemSelectionScroll1.setViewportView(itemSelectionSale);

        javax.swing.GroupLayout itemSalePanelLayout = new javax.swing.GroupLayout(itemSalePanel);
        itemSalePanel.setLayout(itemSalePanelLayout);
        itemSalePanelLayout.setHorizontalGroup(
            itemSalePanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 241, Short.MAX_VALUE)
            .addGroup(itemSalePanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                .addGroup(itemSalePanelLayout.createSequentialGroup()
                    .addContainerGap()
                    .addComponent(itemSelectionScroll1, javax.swing.GroupLayout.DEFAULT_SIZE, 221, Short.MAX_VALUE)
                    .addContainerGap()))
        );
        itemSalePanelLayout.setVerticalGroup(
            itemSalePanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 242, Short.MAX_VALUE)
            .addGroup(itemSalePanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                .addGroup(itemSalePanelLayout.createSequentialGroup()
                    .addContainerGap()
                    .addComponent(itemSelectionScroll1, javax.swing.GroupLayout.DEFAULT_SIZE, 220, Short.MAX_VALUE)
                    .addContainerGap()))
        );

        selectItemSalePanel.setBorder(javax.swing.BorderFactory.createTitledBorder("Information for Selected Item"));
        selectItemSalePanel.setPreferredSize(new java.awt.Dimension(250, 150));

        selectedItemSale.setEditable(false);
        selectedItemSale.setColumns(20);
        selectedItemSale.setFont(new java.awt.Font("Tahoma", 0, 11)); // NOI18N
        selectedItemSale.setRows(5);
        selectedItemScroll1.setViewportView(selectedItemSale);

        javax.swing.GroupLayout selectItemSalePanelLayout = new javax.swing.GroupLayout(selectItemSalePanel);
        selectItemSalePanel.setLayout(selectItemSalePanelLayout);
        selectItemSalePanelLayout.setHorizontalGroup(
            selectItemSalePanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(selectItemSalePanelLayout.createSequentialGroup()
                .addContainerGap()
                .addComponent(selectedItemScroll1, javax.swing.GroupLayout.DEFAULT_SIZE, 221, Short.MAX_VALUE)
                .addContainerGap())
        );
        selectItemSalePanelLayout.setVerticalGroup(
            selectItemSalePanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(selectItemSalePanelLayout.createSequentialGroup()
                .addContainerGap()
                .addComponent(selectedItemScroll1)
                .addContainerGap())
        );

        itemSelectionPanel.setBorder(javax.swing.BorderFactory.createTitledBorder("Item Selection"));
        itemSelectionPanel.setPreferredSize(new java.awt.Dimension(301, 229));

        // The inventory item listener fills the item detail area with the description of the
        // lowest selected row.
        itemSelection.addListSelectionListener(new javax.swing.event.ListSelectionListener() {
            public void valueChanged(javax.swing.event.ListSelectionEvent evt) {
                itemSelectionValueChanged(evt);
            }
        });
        itemSelectionScroll.setViewportView(itemSelection);

        javax.swing.GroupLayout itemSelectionPanelLayout = new javax.swing.GroupLayout(itemSelectionPanel);
        itemSelectionPanel.setLayout(itemSelectionPanelLayout);
        itemSelectionPanelLayout.setHorizontalGroup(
            itemSelectionPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 248, Short.MAX_VALUE)
            .addGroup(itemSelectionPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                .addGroup(itemSelectionPanelLayout.createSequentialGroup()
                    .addContainerGap()
                    .addComponent(itemSelectionScroll, javax.swing.GroupLayout.DEFAULT_SIZE, 223, Short.MAX_VALUE)
                    .addContainerGap()))
        );
        itemSelectionPanelLayout.setVerticalGroup(
            itemSelectionPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 242, Short.MAX_VALUE)
            .addGroup(itemSelectionPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                .addGroup(itemSelectionPanelLayout.createSequentialGroup()
                    .addContainerGap()
                    .addComponent(itemSelectionScroll, javax.swing.GroupLayout.DEFAULT_SIZE, 220, Short.MAX_VALUE)
                    .addContainerGap()))
        );

        itemSlotPanel.setBorder(javax.swing.BorderFactory.createTitledBorder("Item Slots Free"));
        itemSlotPanel.setPreferredSize(new java.awt.Dimension(144, 75));

        itemSlot.setEditable(false);

        javax.swing.GroupLayout itemSlotPanelLayout = new javax.swing.GroupLayout(itemSlotPanel);
        itemSlotPanel.setLayout(itemSlotPanelLayout);
        itemSlotPanelLayout.setHorizontalGroup(
            itemSlotPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(itemSlotPanelLayout.createSequentialGroup()
                .addContainerGap()
                .addComponent(itemSlot, javax.swing.GroupLayout.DEFAULT_SIZE, 112, Short.MAX_VALUE)
                .addContainerGap())
        );
        itemSlotPanelLayout.setVerticalGroup(
            itemSlotPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(itemSlotPanelLayout.createSequentialGroup()
                .addContainerGap()
                .addComponent(itemSlot, javax.swing.GroupLayout.DEFAULT_SIZE, 30, Short.MAX_VALUE)
                .addContainerGap())
        );

        currentMoneyPanel1.setBorder(javax.swing.BorderFactory.createTitledBorder("Current Money"));

        moneyField1.setEditable(false);

        javax.swing.GroupLayout currentMoneyPanel1Layout = new javax.swing.GroupLayout(currentMoneyPanel1);
        currentMoneyPanel1.setLayout(currentMoneyPanel1Layout);
        currentMoneyPanel1Layout.setHorizontalGroup(
            currentMoneyPanel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(currentMoneyPanel1Layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(moneyField1, javax.swing.GroupLayout.PREFERRED_SIZE, 101, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addContainerGap())
        );
        currentMoneyPanel1Layout.setVerticalGroup(
            currentMoneyPanel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(currentMoneyPanel1Layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(moneyField1, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addContainerGap())
        );

        totalItemSalePanel.setBorder(javax.swing.BorderFactory.createTitledBorder("Total of Items Selected"));

        totalItemSale.setEditable(false);

        javax.swing.GroupLayout totalItemSalePanelLayout = new javax.swing.GroupLayout(totalItemSalePanel);
        totalItemSalePanel.setLayout(totalItemSalePanelLayout);
        totalItemSalePanelLayout.setHorizontalGroup(
            totalItemSalePanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(totalItemSalePanelLayout.createSequentialGroup()
                .addContainerGap()
                .addComponent(totalItemSale, javax.swing.GroupLayout.PREFERRED_SIZE, 101, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );
        totalItemSalePanelLayout.setVerticalGroup(
            totalItemSalePanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(totalItemSalePanelLayout.createSequentialGroup()
                .addContainerGap()
                .addComponent(totalItemSale, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        // The item tab mirrors the weapon tab: inventory list and details on the left, store list
        // and details in the middle, and action buttons with money, total, slots and instructions
        // on the right.
        javax.swing.GroupLayout itemTabPanelLayout = new javax.swing.GroupLayout(itemTabPanel);
        itemTabPanel.setLayout(itemTabPanelLayout);
        itemTabPanelLayout.setHorizontalGroup(
            itemTabPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(itemTabPanelLayout.createSequentialGroup()
                .addContainerGap()
                .addGroup(itemTabPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(itemSelectionPanel, javax.swing.GroupLayout.PREFERRED_SIZE, 260, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(selectedItemPanel, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                .addGroup(itemTabPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING, false)
                    .addComponent(itemSalePanel, javax.swing.GroupLayout.DEFAULT_SIZE, 253, Short.MAX_VALUE)
                    .addComponent(selectItemSalePanel, javax.swing.GroupLayout.DEFAULT_SIZE, 253, Short.MAX_VALUE))
                .addGroup(itemTabPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addGroup(itemTabPanelLayout.createSequentialGroup()
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(itemActionPanel, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                    .addGroup(itemTabPanelLayout.createSequentialGroup()
                        .addGap(33, 33, 33)
                        .addGroup(itemTabPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                            .addComponent(itemSlotPanel, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                            .addComponent(currentMoneyPanel1, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                            .addComponent(totalItemSalePanel, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)))
                    .addGroup(itemTabPanelLayout.createSequentialGroup()
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(instrucItemLbl, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)))
                .addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );
        // Vertically the right-hand column stacks the action panel (fixed at 155), money, total,
        // slots and instructions. The two lists, at least 265 tall, sit above their 163-pixel
        // detail areas.
        itemTabPanelLayout.setVerticalGroup(
            itemTabPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(itemTabPanelLayout.createSequentialGroup()
                .addContainerGap()
                .addGroup(itemTabPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING, false)
                    .addGroup(itemTabPanelLayout.createSequentialGroup()
                        .addComponent(itemActionPanel, javax.swing.GroupLayout.PREFERRED_SIZE, 155, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(currentMoneyPanel1, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(totalItemSalePanel, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED, 15, Short.MAX_VALUE)
                        .addComponent(itemSlotPanel, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                        .addComponent(instrucItemLbl, javax.swing.GroupLayout.PREFERRED_SIZE, 36, javax.swing.GroupLayout.PREFERRED_SIZE))
                    .addGroup(itemTabPanelLayout.createSequentialGroup()
                        .addGroup(itemTabPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING, false)
                            .addComponent(itemSelectionPanel, javax.swing.GroupLayout.DEFAULT_SIZE, 265, Short.MAX_VALUE)
                            .addComponent(itemSalePanel, javax.swing.GroupLayout.DEFAULT_SIZE, 265, Short.MAX_VALUE))
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addGroup(itemTabPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING, false)
                            .addComponent(selectedItemPanel, javax.swing.GroupLayout.DEFAULT_SIZE, 163, Short.MAX_VALUE)
                            .addComponent(selectItemSalePanel, javax.swing.GroupLayout.DEFAULT_SIZE, 163, Short.MAX_VALUE))))
                .addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        // Added second, so the items tab is the second tab.
        inventoryTabs.addTab("Items", itemTabPanel);

        // The content pane holds only the tab pane, whose height starts at 503 pixels.
        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(inventoryTabs)
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(inventoryTabs, javax.swing.GroupLayout.PREFERRED_SIZE, 503, Short.MAX_VALUE)
        );

        // Sizes the frame from the preferred sizes worked out by the layouts above. It has to run
        // after every component has been added.
        pack();
    }
        
    /**
     * Copies the primitive indices into Integer objects, because Arrays.sort with a Comparator
     * such as Collections.reverseOrder() accepts only object arrays, then sorts them largest
     * first. Example: selected rows {1, 4, 2} come back as {4, 2, 1}. An empty input gives an
     * empty result, so the callers' loops do nothing, and the input array itself is left
     * unchanged.
     */
    public Integer[] sortDesc(int [] aryNums) {
        //first convert int[] to Integer[]
        Integer [] integerArray = new Integer[aryNums.length];
        for(int i=0;i<aryNums.length;i++){
                integerArray[i]=aryNums[i];
        }

        //sort in descending order (Helper method: Collections)
        Arrays.sort(integerArray, Collections.reverseOrder());

        return integerArray;
    }                                         
    /**
     * Shows the description of the hero's item at the lowest selected row. With nothing selected,
     * getSelectedIndex returns -1; if the lookup rejects that with IndexOutOfBoundsException, the
     * catch leaves the text as it was.
     */
    private void itemSelectionValueChanged(javax.swing.event.ListSelectionEvent evt) {                                           
        try {
                Item i = h.getItemObject(itemSelection.getSelectedIndex());
                selectedItem.setText(i.displayStoreItems());
            } catch (IndexOutOfBoundsException aioobe){}
    }                                          

    /**
     * Sells each selected inventory item after its own Yes/No dialog, crediting getValue to the
     * hero's money and removing the item with destroyItem. Rows are handled highest index first.
     * So if a removal shifts later entries down, every index still waiting is lower and still
     * names the same item. Example: with rows 0 and 2 selected, row 2 is offered first, then row
     * 0.
     */
    private void sellItemActionPerformed(java.awt.event.ActionEvent evt) {                                         
        try {
            int[] a = itemSelection.getSelectedIndices();
            Integer[] arr = sortDesc(a);
            for (Integer idx : arr) {
                Item i = h.getItemObject(idx);
                //are you sure window
                String message = "Are you sure you want to sell your " + i.getName() + " for " + h.displayCurrency(i.getValue()) + ".";
                Object[] options = {"Yes", "No"};
                // No (options[1]) is the default button. Closing the dialog returns CLOSED_OPTION,
                // which is not YES_OPTION, so the item is kept.
                int n = JOptionPane.showOptionDialog(null, message, "Sell item?", JOptionPane.YES_NO_OPTION, JOptionPane.PLAIN_MESSAGE, null, options, options[1]);
                if (n == JOptionPane.YES_OPTION) {
                    // Money goes up before the item is removed. The new amount is the old money
                    // plus the item's value; for example 120 plus 35 gives 155.
                    double newmoney = h.getMoney() + i.getValue();
                    h.setMoney(newmoney);
                    h.destroyItem(idx);
                }
            }
        } catch (IndexOutOfBoundsException aioobe) {
            // Shown when an index lookup fails. Items sold before the failure stay sold, because
            // each sale is applied as soon as its dialog is answered.
            JOptionPane.showMessageDialog(null, "Please select an item.");
        } 
        // The refresh runs after the try, so the lists and money reflect every completed sale even
        // when the error message was shown.
        showInvWep();
    }                                        

    private void exitShop1ActionPerformed(java.awt.event.ActionEvent evt) {                                                
        // Closes the window. Every purchase and sale made so far is already stored in the hero,
        // since each one was applied immediately.
        this.dispose();
    }                                               

    private void clearSelection1ActionPerformed(java.awt.event.ActionEvent evt) {                                                
        // Delegates to the shared clear handler, so clearing from the item tab also resets the
        // weapon tab.
        clearSelectionActionPerformed(evt);
    }                                               

    /**
     * Shows the stats of the hero's weapon at the lowest selected row. A failed lookup, for
     * example at index -1 when nothing is selected, is absorbed and leaves the text unchanged.
     */
    private void weaponSelectionValueChanged(javax.swing.event.ListSelectionEvent evt) {                                             
        try {
            Weapon w = h.getWeaponObject(weaponSelection.getSelectedIndex());
            selectedWeapon.setText(w.getWeaponStats());
        } catch (IndexOutOfBoundsException aioobe){}
    }                                            

    private void exitShopActionPerformed(java.awt.event.ActionEvent evt) {                                         
        dispose();
    }                                        

    /**
     * Resets both tabs by clearing all four list selections and blanking every detail area and
     * both totals. The listeners fire synchronously during each clearSelection, so blanking the
     * totals last leaves them empty whatever those listeners wrote.
     */
    private void clearSelectionActionPerformed(java.awt.event.ActionEvent evt) {                                               
        weaponSelection.clearSelection();
        itemSelection.clearSelection();
        selectedWeapon.setText("");
        selectedItem.setText("");
        weaponSelectionSale.clearSelection();
        itemSelectionSale.clearSelection();
        selectedWeaponSale.setText("");
        selectedItemSale.setText("");
        totalWepSale.setText("");
        totalItemSale.setText("");
    }                                              

    /**
     * Sells each selected inventory weapon, highest index first, after its own Yes/No dialog,
     * adding getValue to the hero's money and removing it with destroyWeapon. Besides index
     * failures, a NullPointerException also shows the selection message, and a
     * NumberFormatException is absorbed without a message. In every case the refresh after the try
     * still runs.
     */
    private void sellWeaponActionPerformed(java.awt.event.ActionEvent evt) {                                           
        try {
             int[] b = weaponSelection.getSelectedIndices();
             Integer[] sortedIdx = sortDesc(b);
             for (Integer idx : sortedIdx) {
                 Weapon w = h.getWeaponObject(idx);

                 //are you sure window
                 String message = "Are you sure you want to sell your " + w.getName() + " for " + h.displayCurrency(w.getValue()) + ".";
                 Object[] options = {"Yes", "No"};
                 int n = JOptionPane.showOptionDialog(null, message, "Sell weapon?", JOptionPane.YES_NO_OPTION, JOptionPane.PLAIN_MESSAGE, null, options, options[1]);
                 if (n == JOptionPane.YES_OPTION) {
                     // Credits the weapon's value before removal; for example 50 in hand plus a
                     // weapon worth 20 gives 70.
                     double newmoney = h.getMoney() + w.getValue();
                     h.setMoney(newmoney);
                     // Removes by the row index, which still matches the inventory because higher
                     // rows were handled first and the list has not been rebuilt yet.
                     h.destroyWeapon(idx);
                 }
             }
        } catch (IndexOutOfBoundsException aioobe) {
            JOptionPane.showMessageDialog(null, "Please select an item.");
        } catch (NullPointerException npe) {
            JOptionPane.showMessageDialog(null, "Please select an item.");
        } catch (NumberFormatException nfe){
            
        }
        showInvWep();
    }                                          

    /**
     * The detail text shows only the lowest selected row's stats, while the total covers every
     * selected row. Example: selecting store rows whose values are 10 and 25 gives a total of 35,
     * shown through displayCurrency.
     */
    private void weaponSelectionSaleValueChanged(javax.swing.event.ListSelectionEvent evt) {                                                 
        try {
            // With no row selected the index is -1. If the lookup throws
            // IndexOutOfBoundsException, the catch blanks the total, which is how clearing the
            // store selection empties the field.
            Weapon w = h.getStoreWeaponObject(weaponSelectionSale.getSelectedIndex());
            selectedWeaponSale.setText(w.getWeaponStats());
            int[] a = weaponSelectionSale.getSelectedIndices();
            Integer[] arr = sortDesc(a);
            // The scratch list and the total are both reset before rebuilding, so deselected
            // weapons drop out of the sum.
            wepSel.clear();
            total = 0;
            for (Integer idx : arr) {
                Weapon ws = h.getStoreWeaponObject(idx);
                wepSel.add(ws);
            }
            // Sums values over the selected weapons gathered above. An empty selection never
            // reaches here, because the first lookup has already failed.
            for (Weapon wst : wepSel) {
                total = total + wst.getValue();
            }
            totalWepSale.setText(h.displayCurrency(total));
        } catch (IndexOutOfBoundsException aioobe){
            totalWepSale.setText("");
        }
    }                                                

    /**
     * Buys each selected store weapon, highest row first, joining the text that buyWeapon returns
     * for each into one message shown at the end. buyWeapon decides whether each purchase goes
     * through. If either caught exception ends the loop, both the dialog and showInvWep are
     * skipped for this click.
     */
    private void buyAWeaponActionPerformed(java.awt.event.ActionEvent evt) {                                           
        try {
            int[] a = weaponSelectionSale.getSelectedIndices();
            Integer[] arr = sortDesc(a);
            String message = "";
            for (Integer idx : arr) {
                // Each result goes on its own line; for example two purchases give two lines in
                // the final dialog.
                message = message + h.buyWeapon(idx) + "\n";
                // The weapon tab's money field is updated after each purchase. The item tab's
                // field is brought up to date in showInvWep.
                moneyField.setText(h.displayCurrency(h.getMoney()));
            }
            // With no selection the loop adds nothing, and the dialog shows an empty message.
            JOptionPane.showMessageDialog(null, message);
            showInvWep();
        } catch (NumberFormatException nfe){} 
        catch (ArrayIndexOutOfBoundsException aioobe) {} 
    }                                          

    /**
     * Buys each selected store item, highest row first, gathering the text that buyItem returns
     * for each into one dialog. showInvWep then rebuilds all lists, unless a caught exception
     * ended the loop first.
     */
    private void BuyAnItemActionPerformed(java.awt.event.ActionEvent evt) {                                          
        try {
            int[] a = itemSelectionSale.getSelectedIndices();
            Integer[] arr = sortDesc(a);
            String message = "";
            for (Integer idx : arr) {
                message = message + h.buyItem(idx) + "\n";
                // The item tab's money field is refreshed after each purchase, and the weapon
                // tab's field is refreshed later by showInvWep.
                moneyField1.setText(h.displayCurrency(h.getMoney()));
            }
            JOptionPane.showMessageDialog(null, message);
            showInvWep();
        } catch (NumberFormatException nfe){} 
        catch (ArrayIndexOutOfBoundsException aioobe) {} 
    }                                         

    /**
     * Shows the lowest selected store item's description and totals the prices of all selected
     * store items. A lookup failure, such as at index -1 when the selection is cleared, blanks the
     * total.
     */
    private void itemSelectionSaleValueChanged(javax.swing.event.ListSelectionEvent evt) {                                               
        try {
            Item i = h.getStoreItemObject(itemSelectionSale.getSelectedIndex());
            selectedItemSale.setText(i.displayStoreItems());
            int[] a = itemSelectionSale.getSelectedIndices();
            Integer[] arr = sortDesc(a);
            // The scratch list and total are reset before each recompute, so only the current
            // selection is counted.
            itmSel.clear();
            totalItem = 0;
            for (Integer idx : arr) {
                Item is = h.getStoreItemObject(idx);
                itmSel.add(is);
            }
            for (Item ist : itmSel) {
                // Store items are totalled with getPrice, while selling an owned item credits
                // getValue; the two amounts come from different getters.
                totalItem = totalItem + ist.getPrice();
            }
            totalItemSale.setText(h.displayCurrency(totalItem));
        } catch (IndexOutOfBoundsException aioobe){
            totalItemSale.setText("");
        }
    }                                              
    /**
     * Components created in initComponents. All of them are null until it runs, so nothing earlier
     * in the constructor may use them.
     */
    private javax.swing.JButton BuyAnItem;
    private javax.swing.JButton buyAWeapon;
    private javax.swing.JButton clearSelection;
    private javax.swing.JButton clearSelection1;
    private javax.swing.JButton exitShop1;
    private javax.swing.JPanel currentMoneyPanel;
    private javax.swing.JPanel currentMoneyPanel1;
    private javax.swing.JButton exitShop;
    private javax.swing.JPanel itemSalePanel;
    private javax.swing.JLabel instrucItemLbl;
    private javax.swing.JLabel instrucWepLbl;
    private javax.swing.JTabbedPane inventoryTabs;
    private javax.swing.JPanel itemActionPanel;
    private javax.swing.JPanel itemSelectionPanel;
    private javax.swing.JScrollPane itemSelectionScroll;
    private javax.swing.JScrollPane itemSelectionScroll1;
    /**
     * Shows the item slot counter. showInvWep fills it from getItemInventoryCounter.
     */
    private javax.swing.JTextField itemSlot;
    private javax.swing.JPanel itemSlotPanel;
    private javax.swing.JPanel itemTabPanel;
    /**
     * There are two money fields, one per tab, and showInvWep sets both from the hero's money.
     */
    private javax.swing.JTextField moneyField;
    private javax.swing.JTextField moneyField1;
    private javax.swing.JPanel selectWeaponSalePanel;
    private javax.swing.JTextArea selectedItem;
    private javax.swing.JPanel selectedItemPanel;
    private javax.swing.JTextArea selectedItemSale;
    private javax.swing.JScrollPane selectedItemScroll;
    private javax.swing.JScrollPane selectedItemScroll1;
    private javax.swing.JTextArea selectedWeapon;
    private javax.swing.JTextArea selectedWeaponSale;
    private javax.swing.JScrollPane selectedWeaponScroll;
    private javax.swing.JScrollPane selectedWeaponScroll1;
    private javax.swing.JButton sellItem;
    private javax.swing.JButton sellWeapon;
    /**
     * Item total field, written by itemSelectionSaleValueChanged and blanked by the shared clear
     * handler.
     */
    private javax.swing.JTextField totalItemSale;
    private javax.swing.JPanel totalItemSalePanel;
    /**
     * Weapon total field, written by weaponSelectionSaleValueChanged and blanked by the shared
     * clear handler.
     */
    private javax.swing.JTextField totalWepSale;
    private javax.swing.JPanel totalWepSalePanel;
    private javax.swing.JPanel weaponActionPanel;
    private javax.swing.JPanel selectItemSalePanel;
    private javax.swing.JPanel weaponSalePanel;
    private javax.swing.JPanel weaponSelectedPanel;
    private javax.swing.JPanel weaponSelectionPanel;
    private javax.swing.JScrollPane weaponSelectionScroll;
    private javax.swing.JScrollPane weaponSelectionScrollSale;
    /**
     * Shows the weapon slot counter, filled from getWeaponInventoryCounter on each refresh.
     */
    private javax.swing.JTextField weaponSlots;
    private javax.swing.JPanel weaponSlotsFreePanel;
    private javax.swing.JPanel weaponTabPanel;
    // End of variables declaration                   
}
