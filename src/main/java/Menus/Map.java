/*
 * Builds a text key for the map from the hero: the hero's current place, then every village, town
 * and city from the hero's Locations object, each marked visited or not visited. The constructor
 * fills the text area through showKey, which rebuilds the whole text from the hero each time it is
 * called. The only action is closing the window.
 */
package Menus;

import Hero.Hero_2;

import Places.City;
import Places.Locations;
import Places.Town;
import Places.Village;

/**
 * The key to the map: where the hero is, and each place with whether it
 * has been visited
 */
public class Map extends javax.swing.JFrame {
    /**
     * The hero whose place and Locations object feed the key.
     */
    Hero_2 h;

    public Map(Hero_2 hero) {
        h = hero;
        initComponents();
        // Called after initComponents, since it writes into keyArea.
        showKey();
    }

    public final void showKey(){
        Locations l = h.getLocationObject();
        // The text opens with the hero line, the current place, a blank line and then the Villages
        // heading.
        String key = "X marks the hero.\n"
                + "You are currently in: " + h.getHeroPlace() + "\n"
                + "\nVillages:\n";
        for (Village v : l.getVillageList()){
            // Each place becomes one line, such as "name - visited" or "name - not visited".
            key = key + v.getName() + visited(v.getVisited());
        }
        key = key + "\nTowns:\n";
        for (Town t : l.getTownList()){
            key = key + t.getName() + visited(t.getVisited());
        }
        key = key + "\nCities:\n";
        for (City c : l.getCityList()){
            key = key + c.getName() + visited(c.getVisited());
        }
        keyArea.setText(key);
        // Moving the caret to the start scrolls the view back to the top after the text is
        // replaced.
        keyArea.setCaretPosition(0);
    }

    /**
     * The suffix carries its own newline, so each place sits on a line of its own.
     */
    private String visited(boolean v){
        return v ? " - visited\n" : " - not visited\n";
    }

    private void initComponents() {

        keyScroll = new javax.swing.JScrollPane();
        keyArea = new javax.swing.JTextArea();
        closeMap = new javax.swing.JButton();

        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        setTitle("Map Key - Legend of the Secret");
        setResizable(false);

        keyScroll.setBorder(javax.swing.BorderFactory.createTitledBorder("Map Key"));
        keyArea.setEditable(false);
        // 25 columns by 20 rows set the area's preferred size, which pack then uses for the
        // window.
        keyArea.setColumns(25);
        keyArea.setFont(new java.awt.Font("Tahoma", 0, 11)); // NOI18N
        keyArea.setRows(20);
        keyScroll.setViewportView(keyArea);

        closeMap.setText("Close");
        closeMap.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                closeMapActionPerformed(evt);
            }
        });

        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setAutoCreateGaps(true);
        layout.setAutoCreateContainerGaps(true);
        layout.setHorizontalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.CENTER)
            .addComponent(keyScroll)
            .addComponent(closeMap)
        );
        layout.setVerticalGroup(
            layout.createSequentialGroup()
            .addComponent(keyScroll)
            .addComponent(closeMap)
        );

        pack();
    }

    private void closeMapActionPerformed(java.awt.event.ActionEvent evt) {
        dispose();
    }

    private javax.swing.JButton closeMap;
    private javax.swing.JTextArea keyArea;
    private javax.swing.JScrollPane keyScroll;
    // End of variables declaration
}
