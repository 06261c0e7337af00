/*
 * Builds a fixed map of named places when constructed: three cities, four towns and four villages,
 * each made from a name, a number and two points. The three kind lists are then nested into one
 * list of lists. The per-kind builders must run before addLocationsToList, which stores the list
 * objects themselves rather than copies, so later changes to a kind list also show up through the
 * nested list.
 */
package Places;

import java.awt.Point;
import java.io.Serializable;
import java.util.ArrayList;

public class Locations implements Serializable{
    
    private final ArrayList<City> cityList = new ArrayList<>();
    private final ArrayList<Town> townList = new ArrayList<>();
    private final ArrayList<Village> villageList = new ArrayList<>();
    
    /**
     * Raw-typed list whose elements are cityList, townList and villageList at indexes 0, 1 and 2,
     * so callers must cast elements back to their kind.
     */
    private final ArrayList<ArrayList> locationList = new ArrayList<>();
    
    public Locations(){
        createList();
    }
    
    /**
     * Calling this again after construction appends every place a second time and nests each list
     * again.
     */
    public final void createList(){
        createCityList();
        createTownList();
        createVillageList();
        addLocationsToList();
        
    }
    
    public final void createCityList(){
        // Each point pair here differs by 15 in both x and y, for example (652, 389) to (667,
        // 404).
        Point p01 = new Point(652, 389);
        Point p02 = new Point(667, 404);
        Point p11 = new Point(74, 5);
        Point p12 = new Point(89, 20);
        Point p21 = new Point(304, 197);
        Point p22 = new Point(319, 212);
        City c0 = new City("Falconlake City", 21, p01, p02);
        City c1 = new City("Snowwind City", 19, p11, p12);
        City c2 = new City("Valdell City", 17, p21, p22);
        cityList.add(c0);
        cityList.add(c1);
        cityList.add(c2);
    }
    
    public final void createTownList(){
        Point p01 = new Point(582, 60);
        Point p02 = new Point(597, 75);
        Point p11 = new Point(111, 386);
        Point p12 = new Point(126, 401);
        Point p21 = new Point(92, 179);
        Point p22 = new Point(107, 194);
        // Both y values are shifted up by 4, giving 195 and 210 while keeping the 15-pixel gap.
        Point p31 = new Point(496, 199 - 4);
        Point p32 = new Point(511, 214 - 4);
        Town t0 = new Town("Aldpine", 12, p01, p02);
        Town t1 = new Town("Brightbarrow", 10, p11, p12);
        Town t2 = new Town("Deepmount", 14, p21, p22);
        Town t3 = new Town("Greenhaven", 9, p31, p32);
        townList.add(t0);
        townList.add(t1);
        townList.add(t2);
        townList.add(t3);
    }
    
    public final void createVillageList(){
        Point p01 = new Point(300, 483);
        Point p02 = new Point(315, 498);
        Point p11 = new Point(695, 230);
        // This pair spans 20 in x but only 15 in y.
        Point p12 = new Point(715, 245);
        Point p21 = new Point(79, 524);
        Point p22 = new Point(94, 539);
        Point p31 = new Point(752, 18);
        Point p32 = new Point(767, 33);
        Village v0 = new Village("Bluespring Village", 4, p01, p02);
        Village v1 = new Village("Courtshore Village", 5, p11, p12);
        Village v2 = new Village("Lordell Village", 3, p21, p22);
        Village v3 = new Village("Woodmead Village", 6, p31, p32);
        villageList.add(v0);
        villageList.add(v1);
        villageList.add(v2);
        villageList.add(v3);
    }
    
    /**
     * The order of these adds fixes the indexes used by getLocationListItem and setLocationList.
     */
    public final void addLocationsToList(){
        locationList.add(cityList);
        locationList.add(townList);
        locationList.add(villageList);
    }
    
    /**
     * Valid indexes are 0 to 2; anything else makes ArrayList.get throw IndexOutOfBoundsException.
     */
    public City getCity(int index){
        return cityList.get(index);
    }
    
    public ArrayList<City> getCityList(){
        return cityList;
    }
    
    public ArrayList<Town> getTownList(){
        return townList;
    }
    
    public ArrayList<Village> getVillageList(){
        return villageList;
    }
    
    public Town getTown(int index){
        return townList.get(index);
    }
    
    public Village getVillage(int index){
        return villageList.get(index);
    }
    
    public ArrayList getLocationListItem(int index){
        return locationList.get(index);
    }
    
    public ArrayList getLocationList(){
        return locationList;
    }
    
    /**
     * Replaces in place, so the change is also seen through index 0 of the nested list.
     */
    public void setCity(City city, int index){
        cityList.set(index, city);
    }
    
    public void setTown(Town town, int index){
        townList.set(index, town);
    }
    
    public void setVillage(Village village, int index){
        villageList.set(index, village);
    }
    
    /**
     * Swapping an entry here does not change cityList, townList or villageList, so their getters
     * keep returning the old lists.
     */
    public void setLocationList(ArrayList list, int index){
        locationList.set(index, list);
    }
        
    
}
