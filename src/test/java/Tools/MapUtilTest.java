package Tools;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class MapUtilTest {

    @Test
    void theColorArrayIsReadFromTheMapResource() {
        int[][] green = new MapUtil().getIntArray();
        assertEquals(800, green.length);
        assertEquals(600, green[0].length);
        // The placeholder map is all ground on which battles start
        assertEquals(231, green[0][0]);
        // The far corner, last index on both axes, must match too.
        assertEquals(231, green[799][599]);
    }
}
