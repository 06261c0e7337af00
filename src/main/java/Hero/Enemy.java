/*
 * Builds monster opponents whose name, health, attack, defense and experience come from values
 * rolled with RDN objects and are scaled by a level number. The level constructor rolls every
 * value first. Then one if block per level from 1 to 16 picks a health bonus and an attack boost,
 * and from level 2 up adds a name suffix. Defense is scaled after those blocks, and experience
 * keeps its raw roll. Setters and getters expose each field, and getStats formats all five for
 * display.
 */
package Hero;

import Tools.RDN;

public final class Enemy {
  private String name;
  private int health;
  private int attack;
  private int defense;
  private int exp;
  /**
   * The rnMonster value indexes this array and also scales attack, so it must fall in 0..8. A
   * later name in the list therefore also means a harder hit at the same level.
   */
  private final String[] monsterNames = {"Zombie", "Skeleton", "Spider", "Creeper", "Dragon", "Evil Bunny", "Wolf", "Ogre", "Demon"};


  /**
   * Leaves name null and every stat at zero, so callers must fill the fields through the setters.
   */
  public Enemy() {
  
  }

  /**
   * Any level outside 1..16 matches no block. Health then stays 100000, the name gets no suffix,
   * and attack is just the raw roll. Defense still adds three times the level.
   */
  public Enemy(int level) {
    RDN rnHealth = new RDN(201);
    // One RDN object serves attack, defense and experience through three successive RN calls.
    RDN rnStat = new RDN(11);
    RDN rnMonster = new RDN(9);
    int randomMonster = rnMonster.RN();
    name = monsterNames[randomMonster];
    int randomHealth = rnHealth.RN();
    int randomAttack = rnStat.RN();
    int randomDefense = rnStat.RN();
    int randomExp = rnStat.RN();
    // This value is kept only when level matches none of the blocks below.
    int finalhealth = 100000;
    attack = randomAttack;
    // In every level block the three health ranges are disjoint and together cover every int, so
    // exactly one bonus applies. Lower rolls get the larger bonus: at level 3 a roll of 40 falls
    // in 26..50 and gives 40 + 325 = 365 health. Level 1 keeps the bare monster name.
    if(level == 1){
      if(randomHealth <= 25){
        finalhealth = randomHealth + 50;
      }
      if(randomHealth >= 26 && randomHealth <= 50){
        finalhealth = randomHealth + 25;
      }
      if(randomHealth >= 51){
        finalhealth = randomHealth + 0;
      }
      // The scaled product is added to the roll before the cast truncates. At level 1 a monster
      // index of 0 leaves attack unchanged.
      attack = (int)((attack)+(level*randomMonster*.95));
    }
    if(level == 2){
      // From level 2 on, each block repeats the same three-way split with larger bases. The bases
      // rise by different steps (100 to 200 to 300 or more), so health growth is uneven across
      // levels.
      if(randomHealth <= 25){
        finalhealth = randomHealth + 150;
      }
      if(randomHealth >= 26 && randomHealth <= 50){
        finalhealth = randomHealth + 125;
      }
      if(randomHealth >= 51){
        finalhealth = randomHealth + 100;
      }
      name = name + " Level 2";
      // Attack roll 7, level 2 and monster index 3 give 7 + 2 * 3 * 0.95 = 12.7, which is stored
      // as 12.
      attack = (int)((attack)+(level*randomMonster*.95));
    }
    if(level == 3){
      if(randomHealth <= 25){
        finalhealth = randomHealth + 350;
      }
      if(randomHealth >= 26 && randomHealth <= 50){
        finalhealth = randomHealth + 325;
      }
      if(randomHealth >= 51){
        finalhealth = randomHealth + 300;
      }
      name = name + " Level 3";
      attack = (int)((attack)+(level*randomMonster*.95));
    }
    if(level == 4){
        if(randomHealth <= 25){
          finalhealth = randomHealth + 550;
        }
        if(randomHealth >= 26 && randomHealth <= 50){
          finalhealth = randomHealth + 525;
        }
        if(randomHealth >= 51){
          finalhealth = randomHealth + 500;
        }
        name = name + " Level 4";
        attack = (int)((attack)+(level*randomMonster*.95));
    }
    if(level == 5){
        if(randomHealth <= 25){
          finalhealth = randomHealth + 750;
        }
        if(randomHealth >= 26 && randomHealth <= 50){
          finalhealth = randomHealth + 725;
        }
        if(randomHealth >= 51){
          finalhealth = randomHealth + 700;
        }
        name = name + " Level 5";
        attack = (int)((attack)+(level*randomMonster*.95));
    }
    if(level == 6){
        if(randomHealth <= 25){
          finalhealth = randomHealth + 950;
        }
        if(randomHealth >= 26 && randomHealth <= 50){
          finalhealth = randomHealth + 925;
        }
        if(randomHealth >= 51){
          finalhealth = randomHealth + 900;
        }
        name = name + " Level 6";
        attack = (int)((attack)+(level*randomMonster*.95));
    }
    if(level == 7){
        if(randomHealth <= 25){
          finalhealth = randomHealth + 1050;
        }
        if(randomHealth >= 26 && randomHealth <= 50){
          finalhealth = randomHealth + 1025;
        }
        if(randomHealth >= 51){
          finalhealth = randomHealth + 1000;
        }
        name = name + " Level 7";
        attack = (int)((attack)+(level*randomMonster*.95));
    }
    if(level == 8){
        if(randomHealth <= 25){
          finalhealth = randomHealth + 1250;
        }
        if(randomHealth >= 26 && randomHealth <= 50){
          finalhealth = randomHealth + 1225;
        }
        if(randomHealth >= 51){
          finalhealth = randomHealth + 1200;
        }
        name = name + " Level 8";
        attack = (int)((attack)+(level*randomMonster*.95));
    }
    if(level == 9){
        if(randomHealth <= 25){
          finalhealth = randomHealth + 1550;
        }
        if(randomHealth >= 26 && randomHealth <= 50){
          finalhealth = randomHealth + 1525;
        }
        if(randomHealth >= 51){
          finalhealth = randomHealth + 1500;
        }
        name = name + " Level 9";
        attack = (int)((attack)+(level*randomMonster*.95));
    }
    if(level == 10){
        if(randomHealth <= 25){
          finalhealth = randomHealth + 1850;
        }
        if(randomHealth >= 26 && randomHealth <= 50){
          finalhealth = randomHealth + 1825;
        }
        if(randomHealth >= 51){
          finalhealth = randomHealth + 1800;
        }
        // The suffix is appended to the name picked earlier, so getName returns, for example,
        // "Wolf Level 10".
        name = name + " Level 10";
        attack = (int)((attack)+(level*randomMonster*.95));
    }
    if(level == 11){
      if(randomHealth <= 25){
        finalhealth = randomHealth + 1950;
      }
      if(randomHealth >= 26 && randomHealth <= 50){
        finalhealth = randomHealth + 1925;
      }
      if(randomHealth >= 51){
        finalhealth = randomHealth + 1900;
      }
      name = name + " Level 11";
      attack = (int)((attack)+(level*randomMonster*.95));
    }
    if(level == 12){
      if(randomHealth <= 25){
        finalhealth = randomHealth + 2050;
      }
      if(randomHealth >= 26 && randomHealth <= 50){
        finalhealth = randomHealth + 2025;
      }
      if(randomHealth >= 51){
        finalhealth = randomHealth + 2000;
      }
      name = name + " Level 12";
      attack = (int)((attack)+(level*randomMonster*.95));
    }
    if(level == 13){
      if(randomHealth <= 25){
        finalhealth = randomHealth + 2250;
      }
      if(randomHealth >= 26 && randomHealth <= 50){
        finalhealth = randomHealth + 2225;
      }
      if(randomHealth >= 51){
        finalhealth = randomHealth + 2200;
      }
      name = name + " Level 13";
      attack = (int)((attack)+(level*randomMonster*.95));
    }
    if(level == 14){
      if(randomHealth <= 25){
        finalhealth = randomHealth + 2450;
      }
      if(randomHealth >= 26 && randomHealth <= 50){
        finalhealth = randomHealth + 2425;
      }
      if(randomHealth >= 51){
        finalhealth = randomHealth + 2400;
      }
      name = name + " Level 14";
      attack = (int)((attack)+(level*randomMonster*.95));
    }
    if(level == 15){
      if(randomHealth <= 25){
        finalhealth = randomHealth + 2750;
      }
      if(randomHealth >= 26 && randomHealth <= 50){
        finalhealth = randomHealth + 2725;
      }
      if(randomHealth >= 51){
        finalhealth = randomHealth + 2700;
      }
      name = name + " Level 15";
      attack = (int)((attack)+(level*randomMonster*.95));
    }
    if(level == 16){
      if(randomHealth <= 25){
        finalhealth = randomHealth + 3050;
      }
      if(randomHealth >= 26 && randomHealth <= 50){
        finalhealth = randomHealth + 3025;
      }
      if(randomHealth >= 51){
        finalhealth = randomHealth + 3000;
      }
      name = name + " Level 16";
      attack = (int)((attack)+(level*randomMonster*.95));
    }
    // Health is written only here, after the level blocks have finished choosing finalhealth.
    health = finalhealth;
    // Defense adds three times the level to its roll. Level 5 adds 15, and this also applies to
    // levels outside 1..16.
    defense = randomDefense +(level+level*2);
    // Experience is the raw roll and does not depend on level.
    exp = randomExp;
  }
  /**
   * The setters overwrite their field with no range check. They can replace the level-suffixed
   * name or set any int as a stat.
   */
  public void setName(String n){
    name = n;
  }
  public void setHealth(int h){
    health = h;
  }
  public void setAttack(int a){
    attack = a;
  }
  public void setDefense(int d){
    defense = d;
  }
  public void setExp(int e){
    exp = e;
  }
  public String getName(){
    return name;
  }
  public int getHealth(){
    return health;
  }
  public int getAttack(){
    return attack;
  }
  public int getDefense(){
    return defense;
  }
  public int getExp(){
    return exp;
  }
  /**
   * Puts each field on its own line, and the result ends with a trailing newline.
   */
  public String getStats(){
    return ("Name: "+name+"\n"+
    "Health: "+health+"\n"+
    "Attack: "+attack+"\n"+
    "Defense: "+defense+"\n"+
    "Exp: "+exp+"\n");
  }
}
