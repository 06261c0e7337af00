/*
 * Wraps java.util.Random to give a whole number below a bound set at construction, or a float in
 * [0, 1).
 */
package Tools;

import java.io.Serializable;
import java.util.Random;

public class RDN implements Serializable
{
    private int randomNumber;
    private int rIndex=1;

    public RDN(int i){
        this.rIndex=i;
    }

    public int RN()
    {
            Random generator = new Random();
            // For rIndex 6 this gives 0 to 5, and a bound of 0 or less makes nextInt throw
            // IllegalArgumentException.
            randomNumber = generator.nextInt(rIndex);
            return randomNumber;
        
    }
        public int sRN()
    {
        return RN();
    }
        
        public float RC()
        {
            Random r = new Random();
            return r.nextFloat();
            
        }
        
            
    }
