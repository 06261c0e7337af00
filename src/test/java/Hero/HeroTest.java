package Hero;

import static Menus.Dialogs.*;
import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class HeroTest {

    @Test
    void passingFiveHundredExpReachesLevelTwo() {
        Hero_2 h = new Hero_2();
        script();
        h.setExp(400);
        assertEquals(1, h.getLevel());
        onEdt(() -> h.setExp(200));
        assertTrue(wasShown("Congratulations, you have reached Level 2."));
        assertEquals(2, h.getLevel());
        assertEquals(600, h.getExp());
        assertEquals(400, h.getDefaultHealth());
        assertEquals(60, h.getAttack());
    }

    @Test
    void northFromInsideAPlaceGoesAsFarAsSouth() {
        Hero_2 h = hero("Walker", 230);
        h.setHeroPlace("Bluespring Village");
        int y = h.getHeroLocationPoint().y;
        h.move("N");
        assertEquals(y - 15, h.getHeroLocationPoint().y);
        h.setHeroPlace("Bluespring Village");
        h.move("S");
        assertEquals(y + 15, h.getHeroLocationPoint().y);
    }
}
