/*
 * Runs one turn-based fight in a Swing window between the hero passed in and a new enemy scaled to
 * that hero's level. Each attack button rolls random values and applies the hero's hit and the
 * enemy's counter-hit, with extra effects chosen by the hero's status string. It logs the
 * exchange, may inflict a new status, then checks whether the fight is over and calls win. The
 * escape handler and win both dispose this window and open an Explore window on the same hero
 * object, so every change to health, money, experience, items and weapon wear returns through that
 * shared object. updateDisplay rereads the hero, weapon and enemy text after each change and
 * whenever the window regains focus.
 */
package Menus;

import Hero.Enemy;
import Hero.Hero_2;
import Hero.Item;
import Hero.Weapon;

import Tools.RDN;

import javax.swing.JOptionPane;

/**
 * The Battle
 */
public class Battle extends javax.swing.JFrame {
    /**
     * Each completed attack sets this to true and an escape attempt sets it to false. win grants
     * experience, an item and money only while it is true.
     */
    private boolean earnsExp;
    /**
     * Hero level read once at construction and used to scale the enemy built there.
     */
    private final int hLevel;
    private final Hero_2 h;
    /**
     * The single opponent for this window's lifetime. Both attack handlers add to its current
     * attack value, so its attack grows from turn to turn.
     */
    private final Enemy e;
    /**
     * Enemy health before any damage. win bases rewards on it rather than on the zero or negative
     * health left after the killing blow. A successful escape sets it to zero.
     */
    private int enemyStartHealth;
    
    public Battle(Hero_2 hero) {
        // The components must exist before updateDisplay writes into the text areas at the end of
        // the constructor.
        this.initComponents();
        this.hLevel = hero.getLevel();
        // The enemy is scaled by the hero's level at the start of the battle. h holds the caller's
        // hero object itself, so every change made here is seen by whoever shares that object.
        this.e = new Enemy(hLevel);
        this.h = hero;
        // Read after the enemy is built and before any attack, so it holds the untouched starting
        // health.
        this.enemyStartHealth = e.getHealth();
        updateDisplay();
    }
    
    /**
     * Replaces, rather than appends to, the three stat areas with fresh text from the hero, its
     * current weapon and the enemy. It is final because the constructor calls it.
     */
    public final void updateDisplay(){
        heroStatsArea.setText(h.getHeroStats());
        weaponArea.setText(h.displayCurrentWeapon());
        enemyArea.setText(e.getStats());
    }
    
    /**
     * Builds every widget and wires the window and button listeners to the handler methods below.
     * It arranges the five titled panels with GroupLayout, and pack then sizes the frame to the
     * preferred sizes set here.
     */
    private void initComponents() {

        heroStats = new javax.swing.JPanel();
        heroStatsScroll = new javax.swing.JScrollPane();
        heroStatsArea = new javax.swing.JTextArea();
        battleLogPanel = new javax.swing.JPanel();
        battleLogScroll = new javax.swing.JScrollPane();
        battleLogArea = new javax.swing.JTextArea();
        enemyPanel = new javax.swing.JPanel();
        enemyScroll = new javax.swing.JScrollPane();
        enemyArea = new javax.swing.JTextArea();
        weaponPanel = new javax.swing.JPanel();
        weaponScroll = new javax.swing.JScrollPane();
        weaponArea = new javax.swing.JTextArea();
        actionPanel = new javax.swing.JPanel();
        attackFists = new javax.swing.JButton();
        attackWeapon = new javax.swing.JButton();
        checkInventory = new javax.swing.JButton();
        tryToEscape = new javax.swing.JButton();

        // Closing the window does nothing by itself. The windowClosing listener below asks for
        // confirmation and decides whether the program exits.
        setDefaultCloseOperation(javax.swing.WindowConstants.DO_NOTHING_ON_CLOSE);
        setTitle("Battle - Legend of the Secret");
        // Refreshes the stats each time this frame regains focus, so changes made in another
        // window, such as the inventory opened from this battle, show up here.
        addWindowFocusListener(new java.awt.event.WindowFocusListener() {
            public void windowGainedFocus(java.awt.event.WindowEvent evt) {
                formWindowGainedFocus(evt);
            }
            public void windowLostFocus(java.awt.event.WindowEvent evt) {
            }
        });
        addWindowListener(new java.awt.event.WindowAdapter() {
            public void windowClosing(java.awt.event.WindowEvent evt) {
                formWindowClosing(evt);
            }
        });

        // Hero stats panel: a read-only text area in a scroll pane, 224 pixels wide by default and
        // stretchable, with a fixed height of 219 pixels.
        heroStats.setBorder(javax.swing.BorderFactory.createTitledBorder("Hero Stats"));

        heroStatsArea.setEditable(false);
        heroStatsArea.setColumns(20);
        heroStatsArea.setFont(new java.awt.Font("Tahoma", 0, 11)); // NOI18N
        heroStatsArea.setRows(5);
        heroStatsScroll.setViewportView(heroStatsArea);

        javax.swing.GroupLayout heroStatsLayout = new javax.swing.GroupLayout(heroStats);
        heroStats.setLayout(heroStatsLayout);
        heroStatsLayout.setHorizontalGroup(
                heroStatsLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                .addGap(0, 244, Short.MAX_VALUE)
                .addGroup(heroStatsLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                .addGroup(heroStatsLayout.createSequentialGroup()
                .addContainerGap()
                .addComponent(heroStatsScroll, javax.swing.GroupLayout.DEFAULT_SIZE, 224, Short.MAX_VALUE)
                .addContainerGap())));
        heroStatsLayout.setVerticalGroup(
                heroStatsLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                .addGap(0, 0, Short.MAX_VALUE)
                .addGroup(heroStatsLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                .addGroup(heroStatsLayout.createSequentialGroup()
                .addContainerGap()
                .addComponent(heroStatsScroll, javax.swing.GroupLayout.PREFERRED_SIZE, 219, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))));

        battleLogPanel.setBorder(javax.swing.BorderFactory.createTitledBorder("Battle Log"));

        // The battle log is read-only and wraps lines. The handlers only append to it, so it keeps
        // the history of the whole fight.
        battleLogArea.setEditable(false);
        battleLogArea.setColumns(20);
        battleLogArea.setFont(new java.awt.Font("Tahoma", 0, 11)); // NOI18N
        battleLogArea.setLineWrap(true);
        battleLogArea.setRows(5);
        battleLogScroll.setViewportView(battleLogArea);

        javax.swing.GroupLayout battleLogPanelLayout = new javax.swing.GroupLayout(battleLogPanel);
        battleLogPanel.setLayout(battleLogPanelLayout);
        // The log's scroll pane is fixed at 356 pixels wide but can grow vertically from 219.
        battleLogPanelLayout.setHorizontalGroup(
                battleLogPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                .addGroup(battleLogPanelLayout.createSequentialGroup()
                .addContainerGap()
                .addComponent(battleLogScroll, javax.swing.GroupLayout.PREFERRED_SIZE, 356, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addContainerGap()));
        battleLogPanelLayout.setVerticalGroup(
                battleLogPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                .addGroup(battleLogPanelLayout.createSequentialGroup()
                .addContainerGap()
                .addComponent(battleLogScroll, javax.swing.GroupLayout.DEFAULT_SIZE, 219, Short.MAX_VALUE)
                .addContainerGap()));

        enemyPanel.setBorder(javax.swing.BorderFactory.createTitledBorder("Enemy Stats"));

        // The enemy stats area sits in a scroll pane with a fixed height of 138 pixels and a
        // stretchable width starting at 227.
        enemyArea.setEditable(false);
        enemyArea.setColumns(20);
        enemyArea.setFont(new java.awt.Font("Tahoma", 0, 11)); // NOI18N
        enemyArea.setRows(5);
        enemyScroll.setViewportView(enemyArea);

        javax.swing.GroupLayout enemyPanelLayout = new javax.swing.GroupLayout(enemyPanel);
        enemyPanel.setLayout(enemyPanelLayout);
        enemyPanelLayout.setHorizontalGroup(
                enemyPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                .addGroup(enemyPanelLayout.createSequentialGroup()
                .addContainerGap()
                .addComponent(enemyScroll, javax.swing.GroupLayout.DEFAULT_SIZE, 227, Short.MAX_VALUE)
                .addContainerGap()));
        enemyPanelLayout.setVerticalGroup(
                enemyPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                .addGroup(enemyPanelLayout.createSequentialGroup()
                .addContainerGap()
                .addComponent(enemyScroll, javax.swing.GroupLayout.PREFERRED_SIZE, 138, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addContainerGap()));

        weaponPanel.setBorder(javax.swing.BorderFactory.createTitledBorder("Weapon Stats"));

        // The weapon stats area is 203 by 138 pixels by default and can grow in both directions.
        weaponArea.setEditable(false);
        weaponArea.setColumns(20);
        weaponArea.setFont(new java.awt.Font("Tahoma", 0, 11)); // NOI18N
        weaponArea.setRows(5);
        weaponScroll.setViewportView(weaponArea);

        javax.swing.GroupLayout weaponPanelLayout = new javax.swing.GroupLayout(weaponPanel);
        weaponPanel.setLayout(weaponPanelLayout);
        weaponPanelLayout.setHorizontalGroup(
                weaponPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                .addGap(0, 223, Short.MAX_VALUE)
                .addGroup(weaponPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                .addGroup(weaponPanelLayout.createSequentialGroup()
                .addContainerGap()
                .addComponent(weaponScroll, javax.swing.GroupLayout.DEFAULT_SIZE, 203, Short.MAX_VALUE)
                .addContainerGap())));
        weaponPanelLayout.setVerticalGroup(
                weaponPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                .addGap(0, 0, Short.MAX_VALUE)
                .addGroup(weaponPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                .addGroup(weaponPanelLayout.createSequentialGroup()
                .addContainerGap()
                .addComponent(weaponScroll, javax.swing.GroupLayout.DEFAULT_SIZE, 138, Short.MAX_VALUE)
                .addContainerGap())));

        actionPanel.setBorder(javax.swing.BorderFactory.createTitledBorder("Actions"));

        // Each action button only forwards to its handler method, and all the fight logic lives in
        // those handlers.
        attackFists.setText("Attack with Fists");
        attackFists.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                attackFistsActionPerformed(evt);
            }
        });

        attackWeapon.setText("Attack with Weapon");
        attackWeapon.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                attackWeaponActionPerformed(evt);
            }
        });

        checkInventory.setText("Check Inventory");
        checkInventory.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                checkInventoryActionPerformed(evt);
            }
        });

        tryToEscape.setText("Try to escape");
        tryToEscape.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                tryToEscapeActionPerformed(evt);
            }
        });

        javax.swing.GroupLayout actionPanelLayout = new javax.swing.GroupLayout(actionPanel);
        actionPanel.setLayout(actionPanelLayout);
        // The three buttons in the inner non-resizable group stretch to a common width, while
        // checkInventory stays at 129 pixels.
        actionPanelLayout.setHorizontalGroup(
                actionPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                .addGroup(actionPanelLayout.createSequentialGroup()
                .addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addGroup(actionPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                .addGroup(actionPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING, false)
                .addComponent(attackWeapon, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addComponent(attackFists, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addComponent(tryToEscape, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                .addComponent(checkInventory, javax.swing.GroupLayout.PREFERRED_SIZE, 129, javax.swing.GroupLayout.PREFERRED_SIZE))));
        // The buttons are stacked top to bottom, pushed down by a flexible top gap, with 17 pixels
        // below the last one.
        actionPanelLayout.setVerticalGroup(
                actionPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                .addGroup(actionPanelLayout.createSequentialGroup()
                .addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addComponent(attackFists)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(attackWeapon)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(tryToEscape)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(checkInventory)
                .addGap(17, 17, 17)));

        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        // The left column holds the battle log above the weapon and action panels, which sit side
        // by side. The right column holds hero stats above enemy stats.
        layout.setHorizontalGroup(
                layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                .addGroup(layout.createSequentialGroup()
                .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                .addComponent(battleLogPanel, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addGroup(layout.createSequentialGroup()
                .addComponent(weaponPanel, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(actionPanel, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                .addComponent(heroStats, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addComponent(enemyPanel, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addContainerGap()));
        // Panels in the same row share one height: hero stats with the battle log, and the weapon,
        // enemy and action panels together.
        layout.setVerticalGroup(
                layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                .addGroup(layout.createSequentialGroup()
                .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING, false)
                .addComponent(heroStats, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addComponent(battleLogPanel, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING, false)
                .addComponent(weaponPanel, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addComponent(enemyPanel, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addComponent(actionPanel, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))));

        pack();
    }
    
    /* What happens when the attack with fists button is pressed  */
    private void attackFistsActionPerformed(java.awt.event.ActionEvent evt) {
        // One fists turn. The hero's roll plus base attack lands first, then the enemy's grown
        // attack hits back. The hero's status adds extra damage or can cancel the hero's attack.
        RDN randomHero = new RDN(15);
        RDN randomEnemy = new RDN(15);
        // Extra self-damage used by Poison, Burn and Confusion. It grows by 2 for each hero level.
        int randomPoison = randomHero.RN() + 2*h.getLevel();
        // Fist damage uses the base value from getAttack, while the weapon handler uses
        // getTotalAttack.
        int randomHeroAttack = randomHero.RN() + h.getAttack();
        // The enemy's attack is rebuilt from its current value: a roll plus 10 plus twice the hero
        // level, minus the hero's defense. Example: attack 12, a roll of 3, defense 30 and level 2
        // give 12+3+10-30+4 = -1, which the check below raises to 10.
        e.setAttack(e.getAttack() + randomEnemy.RN() + 10 - h.getDefense() + (h.getLevel()*2));
        int paralyzeChanceRDN = randomHero.RN();
        // Floor: any result of 9 or less, including negatives, becomes 10, so each enemy
        // counter-hit in this turn deals at least 10.
        if(e.getAttack() <= 9)
            e.setAttack(10);
        
        // Shows the new enemy attack before the exchange is logged.
        updateDisplay();
        
        // The status string must match one of these cases exactly. Any other value matches no
        // case, so neither side takes damage this turn.
        switch (h.getStatus()) {
            case "Normal":
                battleLogArea.append("\n" + h.getName() + " attacks the " + e.getName() + " and does " + randomHeroAttack + " damage.");
                e.setHealth(e.getHealth() - randomHeroAttack);
                battleLogArea.append("\nThe " + e.getName() + " now has " + e.getHealth() + " health left.");
                battleLogArea.append("\nThe " + e.getName() + " attacks " + h.getName() + " and does " + e.getAttack() + " damage.");
                h.setHealth( h.getHealth() - e.getAttack());
                battleLogArea.append("\n" + h.getName() + " now has " + h.getHealth() + " health left.");
                battleLogArea.append("\n");
                break;
            // Normal exchange, then randomPoison more damage after the hero's health is logged, so
            // the logged health does not yet include the poison loss.
            case "Poison":
                battleLogArea.append("\n" + h.getName() + " attacks the " + e.getName() + " and does " + randomHeroAttack + " damage.");
                e.setHealth(e.getHealth() - randomHeroAttack);
                battleLogArea.append("\nThe " + e.getName() + " now has " + e.getHealth() + " health left.");
                battleLogArea.append("\nThe " + e.getName() + " attacks " + h.getName() + " and does " + e.getAttack() + " damage.");
                h.setHealth( h.getHealth() - e.getAttack());
                battleLogArea.append("\n" + h.getName() + " now has " + h.getHealth() + " health left.");
                battleLogArea.append("\nYou are poisoned. You lose an additonal " + randomPoison + " points of health.");
                h.setHealth( h.getHealth() - randomPoison);
                battleLogArea.append("\n");
                break;
            // Same flow as Poison, with its own message.
            case "Burn":
                battleLogArea.append("\n" + h.getName() + " attacks the " + e.getName() + " and does " + randomHeroAttack + " damage.");
                e.setHealth(e.getHealth() - randomHeroAttack);
                battleLogArea.append("\nThe " + e.getName() + " now has " + e.getHealth() + " health left.");
                battleLogArea.append("\nThe " + e.getName() + " attacks " + h.getName() + " and does " + e.getAttack() + " damage.");
                h.setHealth( h.getHealth() - e.getAttack());
                battleLogArea.append("\n" + h.getName() + " now has " + h.getHealth() + " health left.");
                battleLogArea.append("\nYou are burned. You lose an additonal " + randomPoison + " points of health.");
                h.setHealth( h.getHealth() - randomPoison);
                battleLogArea.append("\n");
                break;
            case "Paralyze":
                // The hero loses this turn's attack when the roll equals one of these six values.
                // The enemy's counter-hit lands either way.
                if(paralyzeChanceRDN == 1 || paralyzeChanceRDN == 2 || paralyzeChanceRDN == 4 || paralyzeChanceRDN == 7 || paralyzeChanceRDN == 9 || paralyzeChanceRDN == 12)
                    battleLogArea.append("\nYou are paralyzed. You cannot attack.");
                else{
                    battleLogArea.append("\n" + h.getName() + " attacks the " + e.getName() + " and does " + randomHeroAttack + " damage.");
                    e.setHealth(e.getHealth() - randomHeroAttack);
                    battleLogArea.append("\nThe " + e.getName() + " now has " + e.getHealth() + " health left.");
                }
                battleLogArea.append("\nThe " + e.getName() + " attacks " + h.getName() + " and does " + e.getAttack() + " damage.");
                h.setHealth( h.getHealth() - e.getAttack());
                battleLogArea.append("\n" + h.getName() + " now has " + h.getHealth() + " health left.");
                battleLogArea.append("\n");
                break;
            case "Sleep":
                // Same six-value check as Paralyze. A match skips the hero's attack, and the enemy
                // still hits.
                if(paralyzeChanceRDN == 1 || paralyzeChanceRDN == 2 || paralyzeChanceRDN == 4 || paralyzeChanceRDN == 7 || paralyzeChanceRDN == 9 || paralyzeChanceRDN == 12)
                    battleLogArea.append("\nYou are asleep. You cannot attack.");
                else{
                    battleLogArea.append("\n" + h.getName() + " attacks the " + e.getName() + " and does " + randomHeroAttack + " damage.");
                    e.setHealth(e.getHealth() - randomHeroAttack);
                    battleLogArea.append("\nThe " + e.getName() + " now has " + e.getHealth() + " health left.");
                }
                battleLogArea.append("\nThe " + e.getName() + " attacks " + h.getName() + " and does " + e.getAttack() + " damage.");
                h.setHealth( h.getHealth() - e.getAttack());
                battleLogArea.append("\n" + h.getName() + " now has " + h.getHealth() + " health left.");
                battleLogArea.append("\n");
                break;
            case "Confusion":
                // On one of the same six values the hero takes randomPoison damage instead of
                // attacking. Otherwise the hero attacks normally, and the enemy hits back in both
                // cases.
                if(paralyzeChanceRDN == 1 || paralyzeChanceRDN == 2 || paralyzeChanceRDN == 4 || paralyzeChanceRDN == 7 || paralyzeChanceRDN == 9 || paralyzeChanceRDN == 12){
                    battleLogArea.append("\nYou are confused. You have hurt yourself in confusion. You loose an additional " + randomPoison + " points of health.");
                    h.setHealth( h.getHealth() - randomPoison);
                } else{
                    battleLogArea.append("\n" + h.getName() + " attacks the " + e.getName() + " and does " + randomHeroAttack + " damage.");
                    e.setHealth(e.getHealth() - randomHeroAttack);
                    battleLogArea.append("\nThe " + e.getName() + " now has " + e.getHealth() + " health left.");
                }
                battleLogArea.append("\nThe " + e.getName() + " attacks " + h.getName() + " and does " + e.getAttack() + " damage.");
                h.setHealth( h.getHealth() - e.getAttack());
                battleLogArea.append("\n" + h.getName() + " now has " + h.getHealth() + " health left.");
                battleLogArea.append("\n");
                break;
        }
        // A new status can only land on a hero whose status is Normal after this turn. Nothing in
        // this class sets an existing status back to Normal.
        if(h.getStatus().equals("Normal")) {    
            RDN r2 = new RDN(6);
            RDN r3 = new RDN(50);
            int tempstatus = r2.sRN();
            int temprdstatus = r3.sRN();
            String[] statuslist = { "Poison", "Burn", "Paralyze", "Sleep", "Confusion", "Normal"};
            // The index from r2 must fall between 0 and 5 to address statuslist. Drawing index 5,
            // Normal, leaves the status unchanged.
            String status = statuslist[tempstatus];    
            // The drawn status applies only when the second roll exceeds 35. A dialog appears only
            // for a status other than Normal.
            if(temprdstatus > 35){
                h.setStatus(status);
                if(!(status.equals("Normal"))){
                    String sMessage = "You have been hurt by the enemy.\n Your status is: \n" + h.getStatus();
                    JOptionPane.showMessageDialog(null, sMessage);
                }
            }
        }
        // Marks the fight as fought by attack, so a win reached from here pays rewards.
        earnsExp = true;
        // && binds tighter than ||, so this reads: enemy dead with hero health not negative, or
        // hero dead. At exactly zero hero health both parts can hold, and lose becomes true, which
        // win treats as a defeat.
        if(e.getHealth() <= 0 && h.getHealth() >= 0 || h.getHealth() <= 0){
            boolean lose = false;
            if(h.getHealth() <= 0)
                lose = true;
            
            win(lose);
        }               
        // If win already disposed this frame, this only updates text areas that are no longer
        // shown.
        updateDisplay();
    }
    
    /* What happens when the attack with weapon button is pressed  */
    private void attackWeaponActionPerformed(java.awt.event.ActionEvent evt) {
        Weapon w;
        // Without a weapon the turn is skipped: neither side takes damage and earnsExp keeps its
        // value. Only the end-of-fight check below still runs.
        if (h.getWeaponInventorySize()!=0) {
            // Only the weapon in slot 0 is used and worn down.
            w = h.getWeaponObject(0);                
            RDN r2 = new RDN(6);
            int decWepHlth = r2.sRN();
            // The weapon's health after wear, computed from its health before this swing.
            int weaponstatchg = w.getHealth()-decWepHlth;
            
            RDN randomHero = new RDN(15);
            RDN randomEnemy = new RDN(15);
            int randomPoison = randomHero.RN() + 2*h.getLevel();
            // Damage uses getTotalAttack rather than the base attack used by the fists turn.
            int randomHeroAttack = randomHero.RN() + h.getTotalAttack();
            // Unlike the fists turn, the hero's defense is not subtracted and no flat 10 is added,
            // but the floor of 10 below still applies.
            e.setAttack(e.getAttack() + randomEnemy.RN() + (h.getLevel()*2));
            // This roll uses sRN, while the fists turn uses RN, before being matched against the
            // same six values.
            int paralyzeChanceRDN = randomHero.sRN();
            if(e.getAttack() <= 9)
                e.setAttack(10);
        
            updateDisplay();
       
            // Wear is applied before the exchange. The later setHealth(weaponstatchg) writes the
            // same value, because both subtract decWepHlth from the health read before the swing,
            // so wear counts once per swing.
            w.setHealth(w.getHealth()-decWepHlth);
            // The same status cases as the fists turn, with the weapon's damage value.
            switch (h.getStatus()) {
                case "Normal":
                    battleLogArea.append("\n" + h.getName() + " attacks the " + e.getName() + " and does " + randomHeroAttack + " damage.");
                    e.setHealth(e.getHealth() - randomHeroAttack);
                    battleLogArea.append("\nThe " + e.getName() + " now has " + e.getHealth() + " health left.");
                    battleLogArea.append("\nThe " + e.getName() + " attacks " + h.getName() + " and does " + e.getAttack() + " damage.");
                    h.setHealth( h.getHealth() - e.getAttack());
                    battleLogArea.append("\n" + h.getName() + " now has " + h.getHealth() + " health left.");
                    battleLogArea.append("\n");
                    break;
                case "Poison":
                    battleLogArea.append("\n" + h.getName() + " attacks the " + e.getName() + " and does " + randomHeroAttack + " damage.");
                    e.setHealth(e.getHealth() - randomHeroAttack);
                    battleLogArea.append("\nThe " + e.getName() + " now has " + e.getHealth() + " health left.");
                    battleLogArea.append("\nThe " + e.getName() + " attacks " + h.getName() + " and does " + e.getAttack() + " damage.");
                    h.setHealth( h.getHealth() - e.getAttack());
                    battleLogArea.append("\n" + h.getName() + " now has " + h.getHealth() + " health left.");
                    battleLogArea.append("\nYou are poisoned. You lose an additonal " + randomPoison + " points of health.");
                    h.setHealth( h.getHealth() - randomPoison);
                    battleLogArea.append("\n");
                    break;
                case "Burn":
                    battleLogArea.append("\n" + h.getName() + " attacks the " + e.getName() + " and does " + randomHeroAttack + " damage.");
                    e.setHealth(e.getHealth() - randomHeroAttack);
                    battleLogArea.append("\nThe " + e.getName() + " now has " + e.getHealth() + " health left.");
                    battleLogArea.append("\nThe " + e.getName() + " attacks " + h.getName() + " and does " + e.getAttack() + " damage.");
                    h.setHealth( h.getHealth() - e.getAttack());
                    battleLogArea.append("\n" + h.getName() + " now has " + h.getHealth() + " health left.");
                    battleLogArea.append("\nYou are burned. You lose an additonal " + randomPoison + " points of health.");
                    h.setHealth( h.getHealth() - randomPoison);
                    battleLogArea.append("\n");
                    break;
                case "Paralyze":
                    if(paralyzeChanceRDN == 1 || paralyzeChanceRDN == 2 || paralyzeChanceRDN == 4 || paralyzeChanceRDN == 7 || paralyzeChanceRDN == 9 || paralyzeChanceRDN == 12)
                        battleLogArea.append("\nYou are paralyzed. You cannot attack.");
					else{
                        battleLogArea.append("\n" + h.getName() + " attacks the " + e.getName() + " and does " + randomHeroAttack + " damage.");
                        e.setHealth(e.getHealth() - randomHeroAttack);
                        battleLogArea.append("\nThe " + e.getName() + " now has " + e.getHealth() + " health left.");
                    }
                    battleLogArea.append("\nThe " + e.getName() + " attacks " + h.getName() + " and does " + e.getAttack() + " damage.");
                    h.setHealth( h.getHealth() - e.getAttack());
                    battleLogArea.append("\n" + h.getName() + " now has " + h.getHealth() + " health left.");
                    battleLogArea.append("\n");
                    break;
                case "Sleep":
                    if(paralyzeChanceRDN == 1 || paralyzeChanceRDN == 2 || paralyzeChanceRDN == 4 || paralyzeChanceRDN == 7 || paralyzeChanceRDN == 9 || paralyzeChanceRDN == 12)
                        battleLogArea.append("\nYou are asleep. You cannot attack.");
					else{
                        battleLogArea.append("\n" + h.getName() + " attacks the " + e.getName() + " and does " + randomHeroAttack + " damage.");
                        e.setHealth(e.getHealth() - randomHeroAttack);
                        battleLogArea.append("\nThe " + e.getName() + " now has " + e.getHealth() + " health left.");
                    }
                    battleLogArea.append("\nThe " + e.getName() + " attacks " + h.getName() + " and does " + e.getAttack() + " damage.");
                    h.setHealth( h.getHealth() - e.getAttack());
                    battleLogArea.append("\n" + h.getName() + " now has " + h.getHealth() + " health left.");
                    battleLogArea.append("\n");
                    break;
                case "Confusion":
                    if(paralyzeChanceRDN == 1 || paralyzeChanceRDN == 2 || paralyzeChanceRDN == 4 || paralyzeChanceRDN == 7 || paralyzeChanceRDN == 9 || paralyzeChanceRDN == 12){
                        battleLogArea.append("\nYou are confused. You have hurt yourself in confusion. You loose an additional " + randomPoison + " points of health.");
                        h.setHealth( h.getHealth() - randomPoison);
                    } else{
                        battleLogArea.append("\n" + h.getName() + " attacks the " + e.getName() + " and does " + randomHeroAttack + " damage.");
                        e.setHealth(e.getHealth() - randomHeroAttack);
                        battleLogArea.append("\nThe " + e.getName() + " now has " + e.getHealth() + " health left.");
                    }
                    battleLogArea.append("\nThe " + e.getName() + " attacks " + h.getName() + " and does " + e.getAttack() + " damage.");
                    h.setHealth( h.getHealth() - e.getAttack());
                    battleLogArea.append("\n" + h.getName() + " now has " + h.getHealth() + " health left.");
                    battleLogArea.append("\n");
                    break;
            }
            // Same status-infliction step as the fists turn.
            if(h.getStatus().equals("Normal")) {    
                RDN r4 = new RDN(6);
                RDN r3 = new RDN(50);
                // Here both rolls use RN, while the fists turn uses sRN. The index must still fall
                // between 0 and 5.
                int tempstatus = r4.RN();
                int temprdstatus = r3.RN();
                String[] statuslist = { "Poison", "Burn", "Paralyze", "Sleep", "Confusion", "Normal"};
                String status = statuslist[tempstatus];    
                if(temprdstatus > 35){
                    h.setStatus(status);
                    if(!(status.equals("Normal"))){
                        String sMessage = "You have been hurt by the enemy.\n Your status is: \n" + h.getStatus();
                        JOptionPane.showMessageDialog(null, sMessage);
                    }
                }
            }
            w.setHealth(weaponstatchg);	
            // Stores the worn weapon back into slot 0 of the hero's weapon inventory.
            h.setWeaponObject(0, w);
            earnsExp = true;
        } else
            JOptionPane.showMessageDialog(null, "You do not have a weapon. Either attack with your fists or try to escape.");
        // Same end-of-fight rule as the fists turn. It also runs when there was no weapon, so a
        // fight already decided is still closed.
        if(e.getHealth() <= 0 && h.getHealth() >= 0 || h.getHealth() <= 0){
            boolean lose = false;
            if(h.getHealth() <= 0)
                lose = true;
            
            win(lose);
        }  
        updateDisplay();
    }
    
    /* What happens when the try to escape button is pressed  */
    private void tryToEscapeActionPerformed(java.awt.event.ActionEvent evt) { 
        // Any escape attempt clears reward eligibility. A later attack sets it back to true.
        earnsExp = false;
        RDN es = new RDN(11);
        // An even roll escapes and an odd roll fails. Example: a roll of 4 escapes, and a roll of
        // 3 fails and heals the enemy by 3.
        int escape = es.RN();
        int newhealth = e.getHealth() + escape;
        if(escape%2 == 0){ //If result is even
            // win is not called on escape, so no reward or death penalty applies. The enemy's
            // health and start health are set to non-positive values before leaving.
            e.setHealth(-5);
            JOptionPane.showMessageDialog(null, "You have successfully escaped...");
            enemyStartHealth = 0;
            // This frame is disposed and a new Explore window is opened on the same hero, centered
            // on screen.
            this.dispose();
            Explore eg = new Explore(h);
            eg.setLocationRelativeTo(null);
            eg.setVisible(true);
        } else { //If result is odd
            JOptionPane.showMessageDialog(null, "Escape attempt failed...");
            // On a failed escape the enemy gains the roll as health, and no damage is dealt to
            // either side.
            e.setHealth(newhealth);
        }
    }
    
    private void checkInventoryActionPerformed(java.awt.event.ActionEvent evt) {                                               
        // Opens the inventory on the same hero without closing the battle. The focus listener
        // refreshes the stats when this frame regains focus.
        Inventory ig = new Inventory(h);
        ig.setLocationRelativeTo(null);
        ig.setVisible(true);
    }   
    
    /**
     * Does the actions that happens when the window regains focus
     */
    private void formWindowGainedFocus(java.awt.event.WindowEvent evt) { 
        
        // Refreshes the stats so they reflect any change made to the shared hero while another
        // window had focus.
        updateDisplay();
    }
    
    /**
     * Shows the code that specifies what to do then the window is closed.
     */
    private void formWindowClosing(java.awt.event.WindowEvent evt) {
        // YES ends the whole program without saving. Any other answer leaves the battle open,
        // because the default close action does nothing.
        int result = JOptionPane.showConfirmDialog(null,"Are you sure you want to quit. If you click, \nYES, the game will end... WITHOUT SAVING. \n You must finish the battle to be able to save and quit.","Quit?",JOptionPane.YES_NO_OPTION);
        if (result == JOptionPane.YES_OPTION) 
            System.exit(0); 
    }
    
    // Contains the code if the hero is dead or wins the battle.
    public void win(boolean lose){
        // At most one branch runs: rewards need lose to be false, and defeat needs it to be true.
        // If neither matches, for example the enemy still has health, nothing happens.
        int ehealth = e.getHealth();
        if(ehealth <= 0 && earnsExp && !lose) {
            int expold = h.getExp();
            RDN rExp = new RDN(3);
            int rdExp = rExp.RN();
            // Experience is the start health times one more than a roll. Example: start health 40
            // and a roll of 2 give 40*3 = 120.
            int expchange = enemyStartHealth*(rdExp+1);
            // Used only for the total shown in the message.
            int expnew = expold + expchange;
            h.setExp(expchange);
            String eMessage1 = "The enemy is dead.\n\nYou have gained " + expchange + " points of experience." + "\n" + "Your current exp is now at: " + expnew;
            // The drop is scaled to the hero's level, and the message shows whatever text addItem
            // returns.
            Item item = new Item(h.getLevel());
            eMessage1 = eMessage1 + "\n\nThe enemy dropped an item.";
            eMessage1 = eMessage1 + "\n" + h.addItem(item);
            
            // Money is 0.7 per hero level plus half the start health. Example: level 3 and start
            // health 40 give 2.1 + 20 = 22.1. The amount shown goes through Math.abs and the
            // amount added does not, so they match for non-negative values.
            double moneyWon = Math.abs((h.getLevel()*.7) + (enemyStartHealth*.5));
            eMessage1 = eMessage1 + "\n\nYou have also recieved " + h.displayCurrency(moneyWon);
            JOptionPane.showMessageDialog(null, eMessage1);
            h.setMoney((h.getMoney()) + (h.getLevel()*.7) + (enemyStartHealth*.5));
            // Appends the outcome to the hero's travel log text.
            h.setTravels(h.getTravels() + " and won!!" + "\n-----------------------------------------\n");
            
            this.dispose();
            Explore eg = new Explore(h);
            eg.setLocationRelativeTo(null);
            eg.setVisible(true);
        }
        // Defeat passes -50 to setExp, takes a quarter of the money and resets health. Example:
        // 200 money loses 50, leaving 150.
        if(h.getHealth() <= 0 && lose) {            
            JOptionPane.showMessageDialog(null, "You are dead");
            h.setExp(-50);
            double losemoney = h.getMoney();
            double moneydec = (losemoney*.25);
            losemoney = losemoney - moneydec;
            // Money never goes below zero after the defeat deduction.
            if(losemoney <= 0)
                losemoney = 0;
            h.setMoney(losemoney);
            // Example: a default health of 150 gives 75 + 100 = 175.
            h.setHealth((h.getDefaultHealth()/2)+100);
            
            String dMessage = "You have lost " + h.displayCurrency(moneydec) + "\n" + "You have also lost 50 exp."+"\n"+"Your health has been reset to "+h.getHealth()+".";
            JOptionPane.showMessageDialog(null, dMessage);
            h.setTravels(h.getTravels() + " and lost..." + "\n-----------------------------------------\n");
            this.dispose();
            // As after a win, the hero continues in a new Explore window.
            Explore eg = new Explore(h);
            eg.setLocationRelativeTo(null);
            eg.setVisible(true);
        }
    }
    // Variables declaration - do not modify 
    private javax.swing.JPanel actionPanel;
    /**
     * Created in initComponents. The handlers append to battleLogArea, and updateDisplay rewrites
     * heroStatsArea, weaponArea and enemyArea.
     */
    private javax.swing.JButton attackFists;
    private javax.swing.JButton attackWeapon;
    private javax.swing.JTextArea battleLogArea;
    private javax.swing.JPanel battleLogPanel;
    private javax.swing.JScrollPane battleLogScroll;
    private javax.swing.JButton checkInventory;
    private javax.swing.JTextArea enemyArea;
    private javax.swing.JPanel enemyPanel;
    private javax.swing.JScrollPane enemyScroll;
    private javax.swing.JPanel heroStats;
    private javax.swing.JTextArea heroStatsArea;
    private javax.swing.JScrollPane heroStatsScroll;
    private javax.swing.JButton tryToEscape;
    private javax.swing.JTextArea weaponArea;
    private javax.swing.JPanel weaponPanel;
    private javax.swing.JScrollPane weaponScroll;

}
