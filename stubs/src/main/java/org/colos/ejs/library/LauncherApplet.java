// Stand-in for the simulation runtime: an applet that takes a model's window content in.
package org.colos.ejs.library;

import java.awt.Container;

import javax.swing.JApplet;

@SuppressWarnings({ "deprecation", "removal" })
public class LauncherApplet extends JApplet {
  public void captureWindow(Model model, String windowName) {
    setContentPane((Container) model._getView().getComponent(windowName));
    revalidate();
  }
}
