package Menus;

import Hero.Hero_2;

import java.awt.Component;
import java.awt.Frame;
import java.awt.Window;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import javax.swing.AbstractButton;
import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

/**
 * Test helper, a player at the keyboard: answers each JOptionPane dialog as
 * it shows. A message is closed at once; a question takes the next scripted
 * answer (an option's text, or what is typed into an input), or else its
 * default option, or Cancel for an input. Every message shown is kept.
 */
public final class Dialogs {
    /**
     * The closer thread adds to these lists while the test thread reads them, so both are
     * synchronized.
     */
    public static final List<String> shown = Collections.synchronizedList(new ArrayList<>());
    private static final List<Object> answers = Collections.synchronizedList(new ArrayList<>());

    static {
        // A daemon thread does not keep the JVM alive after the tests end; it is started once,
        // when the class loads.
        Thread closer = new Thread(Dialogs::closeDialogs, "dialog closer");
        closer.setDaemon(true);
        closer.start();
    }

    /** Forgets the messages shown and scripts the answers to the next questions */
    public static void script(Object... next) {
        shown.clear();
        answers.clear();
        answers.addAll(Arrays.asList(next));
    }

    public static boolean wasShown(String start) {
        // Streaming over a synchronized list needs its lock held for the whole walk.
        synchronized (shown) {
            return shown.stream().anyMatch(m -> m.startsWith(start));
        }
    }

    private static void closeDialogs() {
        while (true) {
            // looks on the event thread, where Swing opens and closes the dialogs
            onEdt(() -> {
                for (Window w : Window.getWindows()) {
                    if (w instanceof JDialog && w.isShowing()) {
                        for (Component c : ((JDialog) w).getContentPane().getComponents()) {
                            if (c instanceof JOptionPane) {
                                answer((JOptionPane) c);
                            }
                        }
                    }
                }
            });
            try {
                // The dialogs are polled every 20 ms; an interrupt stops the thread.
                Thread.sleep(20);
            } catch (InterruptedException ie) {
                return;
            }
        }
    }

    private static void answer(JOptionPane pane) {
        // A dialog stays open for a while after it gets a value, so it is skipped on later polls;
        // otherwise it would be recorded twice and take a second answer.
        if (pane.getValue() != JOptionPane.UNINITIALIZED_VALUE) {
            return;
        }
        shown.add(String.valueOf(pane.getMessage()));
        // Only questions take a scripted answer; plain messages never take one.
        boolean question = pane.getWantsInput() || pane.getOptions() != null;
        Object answer = question && !answers.isEmpty() ? answers.remove(0) : null;
        if (pane.getWantsInput()) {
            if (answer != null) {
                pane.setInputValue(answer);
            }
            // With no answer left the input is cancelled, as if closed, and the caller gets null.
            pane.setValue(answer != null ? JOptionPane.OK_OPTION : JOptionPane.CANCEL_OPTION);
        } else if (pane.getOptions() != null) {
            Object choice = pane.getInitialValue();
            for (Object option : pane.getOptions()) {
                // An answer that matches no option still uses up its slot, and the default option
                // is chosen.
                if (option.toString().equals(answer)) {
                    choice = option;
                }
            }
            pane.setValue(choice);
        } else {
            pane.setValue(JOptionPane.NO_OPTION);
        }
    }

    /** Runs the action on the Swing event thread, as a click would, and rethrows what it throws */
    public static void onEdt(Runnable action) {
        try {
            SwingUtilities.invokeAndWait(action);
        } catch (java.lang.reflect.InvocationTargetException ite) {
            // The action's own failure is rethrown, not the wrapper, so the test shows the real
            // cause.
            throw new AssertionError(ite.getCause());
        } catch (InterruptedException ie) {
            throw new AssertionError(ie);
        }
    }

    /**
     * Makes the call on the Swing event thread and returns what it returns.
     * A call that shows a dialog must go here: a modal dialog shown from
     * another thread, and closed before it starts to wait, never returns.
     */
    public static <T> T fromEdt(Callable<T> call) {
        // A lambda cannot assign a local variable, so the result is passed out through this list.
        List<T> result = new ArrayList<>();
        onEdt(() -> {
            try {
                result.add(call.call());
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
        return result.get(0);
    }

    /** Reads a window's private field, as its form declares it */
    @SuppressWarnings("unchecked")
    public static <T> T field(Object window, String name) {
        try {
            // getDeclaredField sees only fields declared on the window's own class, not on its
            // superclasses; setAccessible opens private ones.
            Field f = window.getClass().getDeclaredField(name);
            f.setAccessible(true);
            return (T) f.get(window);
        } catch (ReflectiveOperationException roe) {
            throw new AssertionError(roe);
        }
    }

    /** Clicks the button, then lets the events that the click posted (layout, moves) run */
    public static void click(Object window, String button) {
        AbstractButton b = field(window, button);
        onEdt(b::doClick);
        // Each invokeAndWait waits for the events queued before it; the second round also runs
        // events posted by the first.
        onEdt(() -> { });
        onEdt(() -> { });
    }

    /** The showing window of that class, or null */
    public static <T extends Frame> T showing(Class<T> type) {
        for (Frame f : Frame.getFrames()) {
            if (type.isInstance(f) && f.isShowing()) {
                return type.cast(f);
            }
        }
        return null;
    }

    public static void closeAll() {
        onEdt(() -> {
            for (Frame f : Frame.getFrames()) {
                // Only JFrames are disposed; the closer thread ends the dialogs.
                if (f instanceof javax.swing.JFrame) {
                    f.dispose();
                }
            }
        });
    }

    /** A level 1 Warrior in Bluespring Village, on a map all of one color */
    public static Hero_2 hero(String name, int ground) {
        Hero_2 h = new Hero_2();
        h.setName(name);
        h.setStartWeapon("Warrior");
        // The map is indexed [x][y], 800 wide and 600 high.
        int[][] map = new int[800][600];
        for (int[] column : map) {
            Arrays.fill(column, ground);
        }
        h.setIntArray(map);
        return h;
    }

    /** Opens Explore on the hero as the start menu does */
    public static Explore explore(Hero_2 h) {
        onEdt(() -> {
            Explore e = new Explore(h);
            e.setLocationRelativeTo(null);
            e.setVisible(true);
        });
        // This returns the first showing Explore, so windows left open from an earlier test must
        // be closed first.
        return showing(Explore.class);
    }
}
