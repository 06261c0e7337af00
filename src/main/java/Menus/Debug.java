/*
 * A Swing window that lets the user edit a live Hero_2 at runtime through a chain of JOptionPane
 * prompts, then hands control to an Explore window. The Start button calls runVariableEditor,
 * which loops over a top menu. Option 1 enters an inner loop where the user types an object name
 * (Hero, Enemy or Weapon) and then a command. Each command reads a value, calls the matching
 * setter and appends a confirmation to the output text area. Choosing 0 at the top menu, or
 * pressing Quit, disposes this frame and opens Explore on the same hero.
 */
package Menus;

import Hero.Enemy;
import Hero.Hero_2;
import Hero.Weapon;

import javax.swing.JOptionPane;

/**
 * Frame whose only state is the hero being edited plus its components; command results go to the
 * output area rather than to a dialog.
 */
public class Debug extends javax.swing.JFrame {
    
    /**
     * Hero handed in by the caller; the Start button passes it to runVariableEditor and Quit
     * passes it to the new Explore window, so all edits act on the caller's object.
     */
    Hero_2 h;
    
    
    public Debug(Hero_2 hero) {
        // Components must exist before any command runs, since every command appends to output.
        initComponents();
        h = hero;
    }
    
    /**
     * Blocks in modal dialogs until the user picks 0 at the top menu. The parameter shadows the
     * field h, and all edits and the Explore hand-off use the parameter. The Enemy below is a
     * fresh local, so its edits last only until this method returns.
     */
    public void runVariableEditor(Hero_2 h){
        
        //Creates Enemy Object
        Enemy e = new Enemy();
        // Loop flag for the top menu; only choice 0 sets it to 0.
        int exiteverything = 1;
        
        //Main Debug Menu
        do{
        // Any NullPointerException or NumberFormatException from the menus lands in the empty
        // catch below, which skips the rest of this pass and shows the top menu again. For
        // example, cancelling an inner dialog returns null, switching on that null throws, and the
        // user is back at the first prompt.
        try{
        
            String message = "--------------\n";
                   message += "--Debug Menu--\n";
                   message += "--------------\n";
                   message += "Debug Menu Menu:\n";
                   message += "1. Enter the Debug Menu.\n";
                   message += "0. Exit.\n";
                   message += "Please select a number.\n";

            // showInputDialog returns null when cancelled or closed; isInt treats null as not an
            // int, so cancelling here shows the invalid-choice message and repeats the loop
            // instead of exiting.
            String menuopt = JOptionPane.showInputDialog(null, message);

            //Checks if User input is an int
            if(isInt(menuopt)){
            // Numbers other than 0 and 1, such as 7 or -1, fall to the default branch.
            switch(Integer.parseInt(menuopt)){

                //Exit the debug menu
                case 0: exiteverything = 0;
                        break;            

                case 1: 
                    // Inner loop flag; only the default case of the object switch sets it, so any
                    // text other than Hero, Enemy or Weapon returns to the top menu.
                    int exit  = 0;
                    //Checks for exit flag
                    do{

                        message = "Welcome to the debug menu\n";
                        message += "Type the name of the object you want to edit.\n";
                        message += "Choices (Case Sensitive): Hero, Enemy, Weapon.\n";
                        message += "Type anything else to exit to the game.";
                        String debugmenuopt = JOptionPane.showInputDialog(null, message);

                        //Object selection
                        switch(debugmenuopt){

                            //Hero Menu
                            case "Hero":
                                // Matching is exact and case sensitive; a command that matches no
                                // case does nothing, and the object prompt appears again.
                                message = "Please type what you would like to do with the Hero object: ";
                                message += "Choices (Case Sensitive): getStats, setName, setAttack, setDefense, setExp,";
                                message += "setHealth, setMoney, setLevel.";
                                String debugsubmenu = JOptionPane.showInputDialog(null, message);

                                switch(debugsubmenu){

                                    case "getStats":
                                        // Results pile up in the output area across commands;
                                        // nothing here clears it.
                                        output.append(h.getHeroStats());
                                        break;
                                    case "setName":
                                        message = "Enter new name: ";
                                        h.setName(JOptionPane.showInputDialog(null, message));
                                        output.append("The name has been changed to " + h.getName());
                                        break;
                                    case "setAttack":
                                        message = "Enter new Attack: ";
                                        // Integer.parseInt throws NumberFormatException on text
                                        // like 12a or on a cancelled prompt, so the setter is not
                                        // called and control jumps back to the top menu.
                                        h.setAttack(Integer.parseInt(JOptionPane.showInputDialog(null, message))); 
                                        output.append("The Attack has been changed to " + h.getAttack());
                                        break;
                                    case "setDefense":
                                        message = "Enter new Defense: ";
                                        h.setDefense(Integer.parseInt(JOptionPane.showInputDialog(null, message))); 
                                        output.append("The Defense has been changed to " + h.getDefense());
                                        break;
                                    case "setExp":
                                        message = "Enter new Exp: ";
                                        h.setExp(Integer.parseInt(JOptionPane.showInputDialog(null, message))); 
                                        output.append("The Exp has been changed to " + h.getExp());
                                        break;
                                    case "setHealth":
                                        message = "Enter new Health: ";
                                        h.setHealth(Integer.parseInt(JOptionPane.showInputDialog(null, message))); 
                                        output.append("The Health has been changed to " + h.getHealth());
                                        break;
                                    case "setMoney":
                                        message = "Enter new Money: ";
                                        // Money is parsed as a double, so input like 12.5 is
                                        // accepted here, unlike the integer stats.
                                        h.setMoney(Double.parseDouble(JOptionPane.showInputDialog(null, message))); 
                                        output.append("The Money has been changed to " + h.getMoney());
                                        break;
                                    case "setLevel":
                                        // Only the level changes; experience stays as it was,
                                        // which is why the prompt carries a reminder.
                                        message = "Enter new Level (Don't forget to change exp): ";
                                        h.setLevel(Integer.parseInt(JOptionPane.showInputDialog(null, message))); 
                                        output.append("The Level has been changed to " + h.getLevel());
                                        break;
                                }
                            break;

                            //Enemy Menu
                            case "Enemy":
                                message = "Please type what you would like to do with the Enemy object: \n";
                                message += "Choices (Case Sensitive): getStats, setName, setAttack, setDefense.";
                                debugsubmenu = JOptionPane.showInputDialog(null, message);

                                switch(debugsubmenu){

                                    case "getStats":
                                        // Reads the local Enemy created at the start of this call.
                                        output.append(e.getStats());
                                        break;
                                    case "setName":
                                        message = "Enter new name: ";
                                        e.setName(JOptionPane.showInputDialog(null, message));
                                        output.append("The name has been changed to " + e.getName());
                                        break;
                                    case "setAttack":
                                        message = "Enter new Attack: ";
                                        e.setAttack(Integer.parseInt(JOptionPane.showInputDialog(null, message))); 
                                        output.append("The Attack has been changed to " + e.getAttack());
                                        break;
                                    case "setDefense":
                                        message = "Enter new Defense: ";
                                        e.setDefense(Integer.parseInt(JOptionPane.showInputDialog(null, message))); 
                                        output.append("The Defense has been changed to " + e.getDefense());
                                        break;

                                }
                            break;

                            //Weapon Menu
                            case "Weapon":
                                message = "Please type what you would like to do with the Weapon object: ";
                                message += "Choices (Case Sensitive): getStats, repairWeapon, removeWeapon, setStat";
                                debugsubmenu = JOptionPane.showInputDialog(null, message);
                            
                                // Assigned only in the setStat branch.
                                Weapon w;
                                switch(debugsubmenu){
                                    case "getStats":
                                        output.append(h.displayCurrentWeapon());
                                        break;
                                    case "repairWeapon":
                                        // Repair and removal append no confirmation to the output
                                        // area.
                                        h.repairWeapon();
                                        break;
                                    case "removeWeapon":
                                        message = "Type the name of the weapon you want to remove from the inventory: ";
                                        // The typed value is parsed as an int before being passed
                                        // to destroyWeapon, so text that is not a number throws
                                        // and returns to the top menu.
                                        h.destroyWeapon(Integer.parseInt(JOptionPane.showInputDialog(null, message)));
                                        break;
                                    case "setStat":
                                        // Edits the weapon in slot 0, then writes it back into the
                                        // same slot with setWeaponObject.
                                        w = h.getWeaponObject(0);
                                        message = "Enter new weapon health: ";
                                        w.setHealth(Integer.parseInt(JOptionPane.showInputDialog(null, message)));
                                        h.setWeaponObject(0, w);
                                        output.append("The Stat has been changed to " + w.getHealth());
                                        break;
                                }
                            break;
                            // Any other text, including an empty entry confirmed with OK, ends the
                            // inner loop.
                            default:
                                exit = 1;
                            break;
                        }

                    }while(exit != 1);
                    break;

                default:
                    JOptionPane.showMessageDialog(null, "Please enter a valid menu choice."); 
                    break;
            }
            }
            else {
                JOptionPane.showMessageDialog(null, "Please enter a valid menu choice."); 
            }
        } catch(NullPointerException | NumberFormatException npe){
        }
            
        }while(exiteverything != 0);
        // Reached only after choice 0. It disposes this frame and opens an Explore window centred
        // on screen for the same hero, the same hand-off the Quit button performs.
        this.dispose();
        Explore eg = new Explore(h);
        eg.setLocationRelativeTo(null);
        eg.setVisible(true);
    }
    
    
    //Checks if a string is an int
    public static boolean isInt(String s)
    {
        // Returns true only if parseInt accepts the whole string. For example, 42 and -3 pass,
        // while 4.0, empty text, a value beyond int range like 3000000000, and null all fail,
        // because parseInt reports each of them with NumberFormatException.
        try
        { 
            Integer.parseInt(s); 
        } catch(NumberFormatException nfe) 
      { 
        return false; 
      }
        return true;
    }
    

    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">   
    private void initComponents() {

        jScrollPane1 = new javax.swing.JScrollPane();
        output = new javax.swing.JTextArea();
        input = new javax.swing.JButton();
        quit = new javax.swing.JButton();

        // Closing this window from the title bar ends the whole application rather than returning
        // to Explore as Quit does.
        setDefaultCloseOperation(javax.swing.WindowConstants.EXIT_ON_CLOSE);

        output.setColumns(20);
        output.setFont(new java.awt.Font("Tahoma", 0, 12)); // NOI18N
        output.setRows(5);
        jScrollPane1.setViewportView(output);

        input.setText("Start Variable Editor");
        // The whole editor session runs inside this listener, which does not return until the user
        // leaves the top menu.
        input.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                inputActionPerformed(evt);
            }
        });

        quit.setText("Quit");
        quit.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                quitActionPerformed(evt);
            }
        });

        // Fixes the Quit button at 107 pixels wide and the scroll pane at 295 by 104, with the two
        // buttons on one baseline below it.
        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING, false)
                    .addGroup(layout.createSequentialGroup()
                        .addComponent(input)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                        .addComponent(quit, javax.swing.GroupLayout.PREFERRED_SIZE, 107, javax.swing.GroupLayout.PREFERRED_SIZE))
                    .addComponent(jScrollPane1, javax.swing.GroupLayout.PREFERRED_SIZE, 295, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addComponent(jScrollPane1, javax.swing.GroupLayout.PREFERRED_SIZE, 104, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(input)
                    .addComponent(quit))
                .addGap(0, 9, Short.MAX_VALUE))
        );

        pack();
    }// </editor-fold>                        

    private void inputActionPerformed(java.awt.event.ActionEvent evt) {                                      
        runVariableEditor(h);
    }                                     

    /**
     * Leaves without editing, using the same hand-off to Explore as the end of runVariableEditor.
     */
    private void quitActionPerformed(java.awt.event.ActionEvent evt) {                                     
        this.dispose();
        Explore eg = new Explore(h);
        eg.setLocationRelativeTo(null);
        eg.setVisible(true);
    }                                    


    // Variables declaration - do not modify                     
    private javax.swing.JButton input;
    private javax.swing.JScrollPane jScrollPane1;
    /**
     * Shared sink for all command results; runVariableEditor only appends to it.
     */
    private javax.swing.JTextArea output;
    private javax.swing.JButton quit;
    // End of variables declaration                   
}
