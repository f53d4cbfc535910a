// Stand-in for the simulation runtime: a window; closing it runs onExit and, with exit, ends the program.
package org.colos.ejs.library.control.swing;

import java.awt.Component;
import java.awt.Container;
import java.awt.GraphicsDevice;
import java.awt.GraphicsEnvironment;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JFrame;

import org.colos.ejs.library.control.ControlElement;
import org.colos.ejs.library.control.EjsControl;

public class ControlFrame extends ControlElement {
  private final JFrame frame = new JFrame();
  private boolean exit, captured;

  public ControlFrame() {
    frame.setDefaultCloseOperation(JFrame.DO_NOTHING_ON_CLOSE);
    frame.addWindowListener(new WindowAdapter() {
      @Override
      public void windowClosing(WindowEvent event) {
        if (getProperty("onExit") != null) userAction(getProperty("onExit"));
        if (exit) System.exit(0);
        frame.setVisible(false);
      }
    });
  }

  @Override
  public Object getObject() { return frame; }

  @Override
  protected Container getContainer() { return frame.getContentPane(); }

  /** The content, now shown by the caller: the window hides for good. */
  @Override
  public Component getComponent() {
    captured = true;
    frame.setVisible(false);
    return frame.getContentPane();
  }

  @Override
  protected void setValue(String name, Object value) {
    switch (name) {
      case "title": frame.setTitle(value.toString()); break;
      case "exit": exit = toBoolean(value); break;
      case "size": frame.setSize(toDimension(value)); break;
      case "visible": frame.setVisible(toBoolean(value) && !captured); break;
      case "location":
        int[] xy = toInts(value);
        GraphicsDevice[] screens = GraphicsEnvironment.getLocalGraphicsEnvironment().getScreenDevices();
        int screen = EjsControl.getDefaultScreen();
        Rectangle bounds = screen >= 0 && screen < screens.length ? screens[screen].getDefaultConfiguration().getBounds() : new Rectangle();
        frame.setLocation(new Point(bounds.x + xy[0], bounds.y + xy[1]));
        break;
      default: super.setValue(name, value);
    }
  }
}
