// Stand-in for the simulation runtime: finds images on the class path and in the recorded search folders.
package org.opensourcephysics.tools;

import java.io.File;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import javax.swing.ImageIcon;

public class ResourceLoader {
  static private final List<String> searchPaths = new ArrayList<String>();

  static public void addSearchPath(String path) {
    if (!searchPaths.contains(path)) searchPaths.add(path);
  }

  /** The image at the path, on the class path or as a file, else in a search folder; null when none is found. */
  static public ImageIcon getIcon(String path) {
    List<String> names = new ArrayList<String>();
    names.add(path);
    for (String folder : searchPaths) names.add(folder + path);
    for (String name : names) {
      URL url = ResourceLoader.class.getResource(name.startsWith("/") ? name : "/" + name);
      if (url != null) return new ImageIcon(url);
      if (new File(name).isFile()) return new ImageIcon(name);
    }
    return null;
  }
}
