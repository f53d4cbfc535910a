// Stand-in for the simulation runtime: sets an installed look and feel and the window decoration flag.
package org.opensourcephysics.display;

import javax.swing.JFrame;
import javax.swing.UIManager;

public class OSPRuntime {
  /** Sets the installed look and feel of that name or class name; an unknown name leaves the current one. */
  static public void setLookAndFeel(boolean decorateWindows, String name) {
    for (UIManager.LookAndFeelInfo info : UIManager.getInstalledLookAndFeels()) {
      if (!info.getName().equalsIgnoreCase(name) && !info.getClassName().equals(name)) continue;
      try {
        UIManager.setLookAndFeel(info.getClassName());
      }
      catch (Exception exc) {
        exc.printStackTrace();
        return;
      }
      JFrame.setDefaultLookAndFeelDecorated(decorateWindows);
      return;
    }
    System.err.println("Look and feel not installed: " + name);
  }
}
