/*
 * Tests of the Explore window: moving and barriers, random loot, paid travel, the boat, resting,
 * the map key, saving the hero and its log, and the map tooltip. Each test builds a hero on a map
 * filled with WATER and opens Explore through Dialogs. It then clicks buttons found by their
 * private field names and checks the hero and the window's fields. Scripted answers decide the
 * questions Explore asks.
 */
package Menus;

import static Menus.Dialogs.*;
import static org.junit.jupiter.api.Assertions.*;

import Hero.Hero_2;
import Tools.FileManagement;

import java.awt.event.WindowEvent;
import java.io.File;
import java.nio.file.Files;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JTextArea;
import javax.swing.JTextField;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

class ExploreTest {

    // A map color on which no battle starts
    private static final int WATER = 230;

    @AfterEach
    void close() {
        closeAll();
    }

    private static String log(Explore e) {
        JTextArea heroLog = field(e, "heroLogArea");
        return heroLog.getText();
    }

    @Test
    void movingLogsTheStepAndTheXAndPlaceFollowTheHero() {
        Hero_2 h = hero("Mover", WATER);
        Explore e = explore(h);
        script();
        click(e, "east");
        click(e, "east");
        assertTrue(log(e).contains("You have travelled east."));
        // After two steps east the hero is at x 322 and outside any place, so the town field is
        // empty and the player label sits on the hero's point.
        assertEquals(322, h.getHeroLocationPoint().x);
        JTextField place = field(e, "currentTownField");
        assertEquals("", place.getText());
        JLabel player = field(e, "player");
        assertEquals(h.getHeroLocationPoint(), player.getLocation());
    }

    @Test
    void aBarrierBlocksTheWay() {
        Hero_2 h = hero("Blocked", WATER);
        // Color 72 fills x 100, y 96 to 100, the cells just north of the hero.
        h.setHeroLocationXY(100, 100);
        for (int y = 96; y <= 100; y++) {
            h.getIntArray()[100][y] = 72;
        }
        Explore e = explore(h);
        script();
        click(e, "north");
        assertTrue(log(e).contains("You cannot travel north. The path is blocked."));
        JButton north = field(e, "north");
        assertFalse(north.isEnabled());
        // The blocked move leaves the hero at y 110, 10 south of the point set above.
        assertEquals(110, h.getHeroLocationPoint().y);
    }

    @Test
    void lootIsFoundNowAndThen() {
        Hero_2 h = hero("Finder", WATER);
        Explore e = explore(h);
        script();
        // Loot is random, so randomLoot runs on the event thread up to 2000 times until the first
        // item appears.
        for (int i = 0; i < 2000 && h.getItemInventorySize() == 0; i++) {
            onEdt(e::randomLoot);
        }
        assertEquals(1, h.getItemInventorySize());
        assertTrue(log(e).contains("You found a new item."));
    }

    @Test
    void travelToAVisitedPlaceCostsThirtyFivePerLevel() {
        Hero_2 h = hero("Traveller", WATER);
        // Setting Aldpine and then Bluespring Village marks both as visited and leaves the hero in
        // the village, so Aldpine is a place to travel to.
        h.setHeroPlace("Aldpine");
        h.setHeroPlace("Bluespring Village");
        h.setMoney(100);
        Explore e = explore(h);
        JComboBox<?> towns = field(e, "townList");
        onEdt(() -> towns.setSelectedItem("Aldpine"));
        script("Yes");
        click(e, "travel");
        assertEquals("Aldpine", h.getHeroPlace());
        // 100 minus the 35 fare for a level 1 hero leaves 65.
        assertEquals(65, h.getMoney(), 0.001);

        // 10 is below the 35 fare, so the trip is refused and no money is taken.
        h.setMoney(10);
        script("Yes");
        click(e, "travel");
        assertTrue(wasShown("You do not have enough money."));
        assertEquals(10, h.getMoney(), 0.001);
    }

    @Test
    void theBoatSailsBetweenCourtshoreVillageAndFalconlakeCity() {
        Hero_2 h = hero("Sailor", WATER);
        h.setHeroPlace("Courtshore Village");
        Explore e = explore(h);
        JButton boat = field(e, "specialTravel");
        assertTrue(boat.isVisible());
        script();
        click(e, "specialTravel");
        assertEquals("Falconlake City", h.getHeroPlace());
        click(e, "specialTravel");
        assertEquals("Courtshore Village", h.getHeroPlace());
    }

    @Test
    void restRefillsHealthUnlessTooPoorOrFull() {
        Hero_2 h = hero("Sleeper", WATER);
        h.setHealth(120);
        h.setMoney(100);
        Explore e = explore(h);
        script("Yes");
        click(e, "rest");
        // Resting takes health from 120 to 300 and costs 35, so 100 becomes 65; a second rest at
        // full health is refused.
        assertEquals(300, h.getHealth());
        assertEquals(65, h.getMoney(), 0.001);

        script("Yes");
        click(e, "rest");
        assertTrue(wasShown("You do not have enough money or you don't need to rest."));

        // 20 is below the 35 cost, so the rest is refused and health stays 120.
        h.setHealth(120);
        h.setMoney(20);
        script("Yes");
        click(e, "rest");
        assertTrue(wasShown("You do not have enough money or you don't need to rest."));
        assertEquals(120, h.getHealth());
    }

    @Test
    void theMapKeyNamesTheHerosPlaceAndWhatWasVisited() {
        Explore e = explore(hero("Reader", WATER));
        click(e, "viewMap");
        Map m = showing(Map.class);
        JTextArea key = field(m, "keyArea");
        assertTrue(key.getText().contains("You are currently in: Bluespring Village"));
        assertTrue(key.getText().contains("Bluespring Village - visited"));
        assertTrue(key.getText().contains("Aldpine - not visited"));
        click(m, "closeMap");
        assertFalse(m.isShowing());
    }

    @Test
    void saveProgressWritesTheSaveAndClosingCanReturnToTheGame() {
        script();
        // createFile shows a dialog, so it goes through fromEdt, and script() lets that dialog
        // take its default.
        Hero_2 h = fromEdt(() -> new FileManagement().createFile("Saver"));
        // The created hero gets the one-color map, as the start menu gives a hero the map's
        // colors.
        h.setIntArray(hero("Saver", WATER).getIntArray());
        h.setMoney(999);
        Explore e = explore(h);
        script();
        click(e, "save");
        assertTrue(wasShown("The hero with the name Saver has been saved with the filename Saver.ser."));
        assertEquals(999, fromEdt(() -> new FileManagement().loadFile(new File("Saver.ser"))).getMoney(), 0.001);

        script("Return to the Game");
        // Closing the window asks whether to quit without saving; the "Return to the Game" answer
        // keeps Explore open.
        onEdt(() -> e.dispatchEvent(new WindowEvent(e, WindowEvent.WINDOW_CLOSING)));
        assertTrue(wasShown("Are you sure you want to quit without saving?"));
        assertTrue(e.isShowing());
    }

    @Test
    void theHerosLogCanBeClearedAndSavedAsNameTxt() throws Exception {
        Hero_2 h = hero("Writer", WATER);
        h.setTravels("old travels");
        Explore e = explore(h);
        click(e, "clearHeroLog");
        assertEquals("", log(e));
        assertEquals("", h.getTravels());

        JTextArea heroLog = field(e, "heroLogArea");
        onEdt(() -> heroLog.setText("You have travelled east."));
        click(e, "saveHeroLog");
        // The log is written to NAME.txt in the working directory, holding the area's text
        // unchanged.
        assertEquals("You have travelled east.", Files.readString(new File("Writer.txt").toPath()));
    }

    @Test
    void theMapShowsAPlacesNameWhereItHasThatPlacesColor() {
        Hero_2 h = hero("Hoverer", WATER);
        h.getIntArray()[50][60] = 128;
        Explore e = explore(h);
        // contains is called for its effect on the tooltip. On the pixel colored 128 the tooltip
        // names Courtshore Village; on the WATER pixel next to it, the tooltip is empty.
        e.map.contains(50, 60);
        assertEquals("Courtshore Village", e.map.getToolTipText());
        e.map.contains(51, 60);
        assertEquals("", e.map.getToolTipText());
    }
}
