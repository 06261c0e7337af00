package Menus;

import Hero.Hero_2;

import Tools.FileManagement;
import Tools.MapUtil;

import java.io.File;

import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

/**
 * This class starts the game with the start menu
 *
 */
public class MainMenu {

    /**
     * Shows the start menu on the Swing event thread
     *
     * @param args Not used
     */
    public static void main(String[] args)
    {
        // Swing components are built and shown only on the event thread, so the menu is queued
        // there rather than run on the main thread.
        SwingUtilities.invokeLater(new Runnable() {
            public void run()
            {
                showMenu();
            }
        });
    }

    /**
     * Asks for a new hero, a hero to load or the debug menu until a hero is
     * ready, then opens its window. Closing the menu ends the program.
     */
    public static void showMenu()
    {
        Object[] options = {"New Hero", "Load Hero", "Debug"};
        Hero_2 hero = null;
        int n = 0;

        // newHero and loadHero return null on Cancel or on a failed file, so the menu is shown
        // again until a hero exists.
        while(hero == null){
            n = JOptionPane.showOptionDialog(null, "Welcome to the Legend of the Secret.", "Legend of the Secret",
                    JOptionPane.DEFAULT_OPTION,
                    JOptionPane.PLAIN_MESSAGE, null,
                    options, options[0]);
            // CLOSED_OPTION means the dialog was closed without choosing, which quits the whole
            // program.
            if(n == JOptionPane.CLOSED_OPTION){
                System.exit(0);
            }
            // Both "Load Hero" and "Debug" load a save, so Debug always needs an existing hero
            // file.
            hero = (n == 0) ? newHero() : loadHero();
        }

        // Gives the hero the map's color codes
        hero.setIntArray(new MapUtil().getIntArray());

        // Debug opens the variable editor, which goes on to Explore
        JFrame frame = (n == 2) ? new Debug(hero) : new Explore(hero);
        // A null argument centres the window on the screen.
        frame.setLocationRelativeTo(null);
        frame.setVisible(true);
    }

    /**
     * Creates a hero with a name and a class, or returns null if cancelled
     * or if its file cannot be written
     *
     * @return The new hero
     */
    public static Hero_2 newHero()
    {
        String name = JOptionPane.showInputDialog(null, "Enter the name of your hero:");
        // Only Cancel gives null; an empty name is not null and goes on to the class choice.
        if(name == null){
            return null;
        }
        Object[] classes = {"Warrior", "Mage", "Rouge"};
        Object hClass = JOptionPane.showInputDialog(null, "Choose the class of your hero:", "New Hero",
                JOptionPane.PLAIN_MESSAGE, null, classes, classes[0]);
        if(hClass == null){
            return null;
        }
        Hero_2 hero = new FileManagement().createFile(name);
        if(hero != null){
            hero.setStartWeapon(hClass.toString());
        }
        return hero;
    }

    /**
     * Loads the hero saved as NAME.ser, or returns null if it cannot
     *
     * @return The loaded hero
     */
    public static Hero_2 loadHero()
    {
        String name = JOptionPane.showInputDialog(null, "Enter the name of the hero to load:");
        if(name == null){
            return null;
        }
        // The file is read relative to the working directory, so "Bram" reads Bram.ser there.
        return new FileManagement().loadFile(new File(name + ".ser"));
    }
}
