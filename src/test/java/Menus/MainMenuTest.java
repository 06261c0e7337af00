/*
 * Tests of the start menu: a new hero, a load with a failed try first, and the debug path.
 * showMenu runs on the event thread because it shows modal dialogs. The scripted answers are taken
 * in order by the menu, the name input and the class choice.
 */
package Menus;

import static Menus.Dialogs.*;
import static org.junit.jupiter.api.Assertions.*;

import Hero.Hero_2;
import Tools.FileManagement;

import java.io.File;

import javax.swing.JTextArea;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

class MainMenuTest {

    @AfterEach
    void close() {
        closeAll();
    }

    /**
     * Joins the hero and weapon stats so one contains check covers both.
     */
    private static String stats(Explore e) {
        JTextArea heroStats = field(e, "heroStatsArea");
        JTextArea weaponStats = field(e, "weaponStatsArea");
        return heroStats.getText() + weaponStats.getText();
    }

    @Test
    void newHeroIsSavedAndExploreOpensWithTheClassWeapon() {
        // Removes any Ayla.ser left from an earlier run before the hero is created.
        new File("Ayla.ser").delete();
        script("New Hero", "Ayla", "Mage");
        onEdt(MainMenu::showMenu);

        Explore e = showing(Explore.class);
        assertNotNull(e);
        assertTrue(stats(e).contains("Name: Ayla"));
        assertTrue(stats(e).contains("Pine Staff"));
        // The corner of the map that MapUtil gives is expected to hold 231.
        assertEquals(231, ((Hero_2) field(e, "hero")).getIntArray()[0][0]);
        assertTrue(wasShown("The hero with the name Ayla has been created with the filename Ayla.ser."));

        script();
        Hero_2 saved = fromEdt(() -> new FileManagement().loadFile(new File("Ayla.ser")));
        assertEquals("Ayla", saved.getName());
    }

    @Test
    void loadHeroReadsTheSaveAndAnUnknownNameShowsTheMenuAgain() {
        script();
        Hero_2 h = fromEdt(() -> new FileManagement().createFile("Bram"));
        h.setMoney(123);
        onEdt(() -> new FileManagement().saveFile(h));

        // No save exists for "Nobody", so loadHero returns null and the menu loops. The welcome
        // message is shown a second time before "Bram" loads.
        script("Load Hero", "Nobody", "Load Hero", "Bram");
        onEdt(MainMenu::showMenu);

        assertTrue(wasShown("Hero loading failed. Please check the name of the Hero"));
        assertEquals(2, shown.stream().filter(m -> m.equals("Welcome to the Legend of the Secret.")).count());
        Explore e = showing(Explore.class);
        assertTrue(stats(e).contains("Name: Bram"));
        assertTrue(stats(e).contains("Money: $123.00"));
    }

    @Test
    void debugEditsTheLoadedHeroAndQuitGoesOnToExplore() {
        script();
        onEdt(() -> new FileManagement().createFile("Cato"));
        // Debug is choice index 2, so showMenu loads Cato through loadHero and opens Debug instead
        // of Explore.
        script("Debug", "Cato");
        onEdt(MainMenu::showMenu);
        Debug d = showing(Debug.class);
        assertNotNull(d);
        assertNull(showing(Explore.class));

        script("1", "Hero", "setName", "Dax", "Enemy", "setName", "Orc", "Weapon", "getStats", "done", "0");
        click(d, "input");
        JTextArea output = field(d, "output");
        assertTrue(output.getText().contains("The name has been changed to Dax"));
        assertTrue(output.getText().contains("The name has been changed to Orc"));
        // Cato came from createFile without setStartWeapon, so the hero has no weapons.
        assertTrue(output.getText().contains("You have no weapons."));
        assertTrue(stats(showing(Explore.class)).contains("Name: Dax"));

        // closeAll disposes the Debug frame as well, so it is shown again before quit can be
        // clicked.
        closeAll();
        onEdt(() -> d.setVisible(true));
        click(d, "quit");
        assertFalse(d.isShowing());
        assertTrue(stats(showing(Explore.class)).contains("Name: Dax"));
    }
}
