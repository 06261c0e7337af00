/*
 * Tests of the Battle window, driven like a player. Each test opens Explore on a one-color map,
 * starts a battle on the event thread and clicks buttons found by their field names. Dialogs
 * closes the messages and records them so they can be checked, and closeAll disposes the frames
 * after each test.
 */
package Menus;

import static Menus.Dialogs.*;
import static org.junit.jupiter.api.Assertions.*;

import Hero.Hero_2;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

class BattleTest {

    @AfterEach
    void close() {
        closeAll();
    }

    /** Opens a battle as a random encounter on the map does */
    private static Battle battle(Hero_2 h) {
        Explore e = explore(h);
        script();
        onEdt(e::startBattle);
        assertFalse(e.isShowing());
        return showing(Battle.class);
    }

    @Test
    void aWinGivesExpAnItemAndMoneyThenExploreComesBack() {
        Hero_2 h = hero("Winner", 230);
        // An attack this large ends the fight with the first punch.
        h.setAttack(100000);
        Battle b = battle(h);
        click(b, "attackFists");
        assertTrue(wasShown("The enemy is dead."));
        assertTrue(h.getExp() > 0);
        assertEquals(1, h.getItemInventorySize());
        assertTrue(h.getMoney() > 50);
        assertFalse(b.isShowing());
        assertNotNull(showing(Explore.class));
    }

    @Test
    void aLossCostsMoneyAndExpAndResetsHealth() {
        Hero_2 h = hero("Loser", 230);
        // The negative attack keeps the hero from killing the enemy, and health 1 makes the
        // enemy's hit fatal.
        h.setAttack(-100000);
        h.setHealth(1);
        Battle b = battle(h);
        click(b, "attackFists");
        assertTrue(wasShown("You are dead"));
        assertEquals(37.5, h.getMoney(), 0.001);
        assertEquals(-50, h.getExp());
        assertEquals(250, h.getHealth());
        assertNotNull(showing(Explore.class));
    }

    @Test
    void attackingWithTheWeaponWearsIt() throws Exception {
        Hero_2 h = hero("Fighter", 230);
        h.setAttack(-100000);
        // Neither side can win, so the battle stays open through the clicks.
        h.setHealth(100000000);
        Battle b = battle(h);
        // A click may leave the weapon at 100, so the loop attacks again, up to 50 times, until
        // its health drops.
        for (int i = 0; i < 50 && h.getWeaponObject(0).getHealth() == 100; i++) {
            click(b, "attackWeapon");
            Thread.sleep(3);
        }
        assertTrue(h.getWeaponObject(0).getHealth() < 100);
        assertTrue(b.isShowing());
    }

    @Test
    void aSuccessfulEscapeReturnsToExplore() {
        Battle b = battle(hero("Runner", 230));
        // An escape can fail, so the test tries up to 100 times while the battle is showing.
        for (int i = 0; i < 100 && b.isShowing(); i++) {
            click(b, "tryToEscape");
        }
        assertTrue(wasShown("You have successfully escaped..."));
        assertNotNull(showing(Explore.class));
    }

    @Test
    void theInventoryOpensFromTheBattle() {
        Battle b = battle(hero("Looker", 230));
        click(b, "checkInventory");
        assertNotNull(showing(Inventory.class));
        assertTrue(b.isShowing());
    }
}
