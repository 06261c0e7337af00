/*
 * Serializable record of a city's name, store item count, visited flag and the two corner points
 * of its map rectangle, with getMiddlePoint deriving a centre from those corners.
 */
package Places;

import java.awt.Point;
import java.io.Serializable;

public class City implements Serializable{
    
    private String name;
    private int numberOfStoreItems;
    private boolean visited;
    /**
     * The field initialisers give the no-argument constructor two (0,0) corners instead of null,
     * so getMiddlePoint still works on such an object.
     */
    private Point topLeft = new Point();
    private Point bottomRight = new Point();
    
    public City(){
        
    }
    
    public City(String name, int numberOfStoreItems, Point topLeft, Point bottomRight){
        this.name = name;
        this.numberOfStoreItems = numberOfStoreItems;
        this.visited = false;
        // Keeps the caller's Point objects by reference, and the getters return the same
        // instances, so moving a returned Point moves the city.
        this.topLeft = topLeft;
        this.bottomRight = bottomRight;
    }
    
    public String getName(){
        return name;
    }
    
    public int getNumberOfStoreItems(){
        return numberOfStoreItems;
    }
    
    public void setVisited(boolean visited){
        this.visited = visited;
    }
    
    public void setTopLeft(Point topLeft){
        this.topLeft = topLeft;
    }
    
    public void setBottomRight(Point bottomRight){
        this.bottomRight = bottomRight;
    }
    
    public boolean getVisited(){
        return visited;
    }
    
    public Point getTopLeft(){
        return topLeft;
    }
    
    public Point getBottomRight(){
        return bottomRight;
    }
    
    /**
     * Averages the corners and truncates toward zero. Corners (10,20) and (15,31) give 12.5 and
     * 25.5, returned as (12,25); with x corners of -3 and 0 the average is -1.5, giving -1.
     */
    public Point getMiddlePoint(){
        double x = (topLeft.getX() + bottomRight.getX()) / 2;
        double y = (topLeft.getY() + bottomRight.getY()) / 2;
        int nx = (int) x;
        int ny = (int) y;
        Point middlePoint = new Point(nx, ny);
        return middlePoint;
    }
}
