/*
 * Loads the map image bundled at /Menus/map.png and keeps each pixel's green value in an 800 by
 * 600 grid indexed [x][y], which getIntArray returns.
 */
package Tools;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.Serializable;
import java.net.URL;

import javax.imageio.ImageIO;
import javax.swing.JOptionPane;

public class MapUtil implements Serializable
{

    private Color[][] color;
    private int[][] green;

    public MapUtil()
    {
        this.color = new Color[800][600];
        this.green = new int[800][600];
        URL mapLoc = getClass().getResource("/Menus/map.png");
        try
        {
            BufferedImage image = ImageIO.read(mapLoc);
            // Keep only the green channel of each map pixel
            for (int x = 0; x < 800; x++)
            {
                for (int y = 0; y < 600; y++)
                {
                    Color c = new Color(image.getRGB(x, y));
                    // For a pixel with RGB 0x336699, this stores 0x66, which is 102.
                    green[x][y] = c.getGreen();
                }
            }
        } catch (IOException ex)
        {
            JOptionPane.showMessageDialog(null, "The map could not be read.");
        } catch (ArrayIndexOutOfBoundsException aioobe)
        {
            // getRGB throws this when the image is smaller than the loops expect. Values read
            // before that point are kept, and the rest stay 0.
            JOptionPane.showMessageDialog(null, "The map is smaller than 800 by 600.");
        }
    }

    public Color[][] getColorArray()
    {
        return color;
    }

    public int[][] getIntArray()
    {
        return green;
    }
}
