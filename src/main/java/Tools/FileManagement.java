/*
 * Saves heroes as Java-serialized files and writes plain-text logs, showing each outcome to the
 * user in a Swing dialog. A hero made by createFile gets its name plus ".ser" as its file
 * location, and saveFile later writes to whatever location the hero holds. loadFile reads a hero
 * back and resets that location to the file it came from, so a loaded hero saves back to the same
 * file. Failures are printed and shown in a dialog instead of being thrown: createFile and
 * loadFile return null, and saveFile returns false.
 */
package Tools;

import Hero.Hero_2;

import java.io.EOFException;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.Formatter;

import javax.swing.JOptionPane;

public class FileManagement
{

    public FileManagement()
    {
    }

    public Hero_2 createFile(String name)
    {
        Hero_2 hero = new Hero_2();
        String fileName;
        hero.setName(name);
        // The path is relative, so for name "Ari" the file Ari.ser is written in the process's
        // working directory, and an existing file of that name is overwritten.
        fileName = name + ".ser";
        File fc = new File(fileName);
        hero.setFileLocation(fc);
        File f = hero.getFileLocation();
        try (ObjectOutputStream oos1 = new ObjectOutputStream(new FileOutputStream(f)))
        {
            oos1.writeObject(hero);
            oos1.flush();
            oos1.close();
            String message = "The hero with the name " + hero.getName() + " has been created with the filename " + f.getName() + ".";
            JOptionPane.showMessageDialog(null, message);
        } catch (IOException ioe)
        {
            // Returning null tells the caller that no hero was stored on disk, even though the
            // object was built.
            hero = null;
            ioe.printStackTrace();
            JOptionPane.showMessageDialog(null, "Hero creation failed. The file " + f.getName() + " could not be written.");
        }
        return hero;
    }

    public boolean saveFile(Hero_2 hero)
    {
        // The hero must already carry a file location, as createFile and loadFile set it, and the
        // whole file is replaced on each save.
        File f = hero.getFileLocation();
        try (ObjectOutputStream oos1 = new ObjectOutputStream(new FileOutputStream(f)))
        {
            oos1.writeObject(hero);
            oos1.flush();
            oos1.close();
            String message = "The hero with the name " + hero.getName() + " has been saved with the filename " + f.getName() + ".";
            JOptionPane.showMessageDialog(null, message);
        } catch (IOException ioe)
        {
            ioe.printStackTrace();
            JOptionPane.showMessageDialog(null, "Hero saving failed. The file " + f.getName() + " could not be written.");
            return false;
        }
        return true;
    }

    public Hero_2 loadFile(File f)
    {
        Hero_2 heroLoad;
        try (FileInputStream fInput = new FileInputStream(f);
                ObjectInputStream input = new ObjectInputStream(fInput))
        {
            heroLoad = (Hero_2) input.readObject();
            JOptionPane.showMessageDialog(null, "Hero loaded.");
            // Set after reading so the hero points at the file it was actually read from, whatever
            // location was stored inside it.
            heroLoad.setFileLocation(f);
        } catch (EOFException eofe)
        {
            JOptionPane.showMessageDialog(null, "Hero loading failed.EOFE");
            heroLoad = null;
            eofe.printStackTrace();
        } catch (ClassNotFoundException cnfe)
        {
            JOptionPane.showMessageDialog(null, "Hero loading failed.CLASS");
            heroLoad = null;
            cnfe.printStackTrace();
        } catch (IOException ioe)
        {
            // Handles any other I/O failure, such as a missing file or a stream written by a
            // changed Hero_2 class. EOFException is caught above because it is a subclass of
            // IOException.
            heroLoad = null;
            ioe.printStackTrace();
            JOptionPane.showMessageDialog(null, "Hero loading failed. Please check the name of the Hero that you are trying to load.\nAlso check the website to see if this was a major update.\n You might need to create a new Hero.");
        }
        return heroLoad;
    }

    public void saveTxt(String text, String name)
    {
        try
        {
            // Formatter creates or truncates name.txt, so each call replaces the earlier log of
            // that name.
            Formatter output = new Formatter(name + ".txt");
            output.format("%s", text);
            output.close();
        } catch (FileNotFoundException ioe)
        {
            JOptionPane.showMessageDialog(null, "Saving the log failed. The file " + name + ".txt could not be written.");
        }
    }
}
