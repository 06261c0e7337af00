/*
 * Tests of Hero_2 and Enemy rules: levelling from experience, the attack shown with and without a
 * weapon, the bound on a low-level enemy's random attack, and the step length when leaving a
 * place. A level-up shows a dialog, so that setExp goes through onEdt while Dialogs closes it.
 */
package Hero;

import static Menus.Dialogs.*;
import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class HeroTest {

    @Test
    void passingFiveHundredExpReachesLevelTwo() {
        Hero_2 h = new Hero_2();
        script();
        // 400 stays under the threshold, so no dialog is shown; the next 200 brings the total to
        // 600, past 500.
        h.setExp(400);
        assertEquals(1, h.getLevel());
        onEdt(() -> h.setExp(200));
        assertTrue(wasShown("Congratulations, you have reached Level 2."));
        assertEquals(2, h.getLevel());
        assertEquals(600, h.getExp());
        assertEquals(400, h.getDefaultHealth());
        assertEquals(60, h.getAttack());

        // Exactly 500 also reaches level 2, so the threshold is inclusive.
        Hero_2 exact = new Hero_2();
        onEdt(() -> exact.setExp(500));
        assertEquals(2, exact.getLevel());
    }

    @Test
    void withoutAWeaponTheAttackWithWeaponIsTheAttack() {
        Hero_2 h = hero("Unarmed", 230);
        assertTrue(h.getHeroStats().contains("Attack with Weapon: 22"));
        h.destroyWeapon(0);
        assertTrue(h.getHeroStats().contains("Attack with Weapon: 10"));
    }

    @Test
    void lowLevelEnemiesAddTheirMonstersAttack() {
        for (int level = 1; level <= 2; level++) {
            for (int i = 0; i < 300; i++) {
                // at most 10 for the roll, plus the level times the last monster's index
                assertTrue(new Enemy(level).getAttack() <= (int) (10 + level * 8 * .95));
            }
        }
    }

    @Test
    void northFromInsideAPlaceGoesAsFarAsSouth() {
        Hero_2 h = hero("Walker", 230);
        h.setHeroPlace("Bluespring Village");
        int y = h.getHeroLocationPoint().y;
        h.move("N");
        assertEquals(y - 15, h.getHeroLocationPoint().y);
        // Puts the hero back inside the village before the step south.
        h.setHeroPlace("Bluespring Village");
        h.move("S");
        assertEquals(y + 15, h.getHeroLocationPoint().y);
    }
}
