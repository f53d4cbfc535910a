// Stand-in for the simulation runtime: the animation loop (a Swing timer) and the run controls.
package org.colos.ejs.library;

import java.net.URL;
import java.util.List;

import javax.swing.Timer;

import org.colos.ejs.library.utils.TranslatorUtilClass;
import org.colos.ejs.library.utils.VideoUtilClass;

public abstract class Simulation {
  static private String pathToLibrary;

  protected TranslatorUtilClass translatorUtil;
  protected VideoUtilClass videoUtil;
  private Model model;
  private View view;
  private URL codebase;
  private boolean underEjs, autoplay;
  private int stepsPerDisplay = 1;
  private final Timer timer = new Timer(100, e -> runFrame());

  static public void setPathToLibrary(String path) { pathToLibrary = path; }

  public abstract List<String> getWindowsList();
  public abstract String getMainWindow();

  public void setModel(Model model) { this.model = model; }
  public Model getModel() { return model; }
  public View getView() { return view; }
  public void setUnderEjs(boolean underEjs) { this.underEjs = underEjs; }
  public void setCodebase(URL codebase) { this.codebase = codebase; }
  public void setAutoplay(boolean autoplay) { this.autoplay = autoplay; }
  public void setStepsPerDisplay(int steps) { stepsPerDisplay = steps; }
  public void setFPS(int fps) {
    timer.setDelay(1000 / fps);
    timer.setInitialDelay(1000 / fps);
  }
  public void processArguments(String[] args) { }

  public void setView(View view) {
    this.view = view;
    setViewLocale();
  }

  protected void setViewLocale() { view.update(); }

  /** No translations are shipped: the default is the text. */
  public String translateString(String key, String defaultValue) { return defaultValue; }

  public boolean isPlaying() { return timer.isRunning(); }
  public boolean isPaused() { return !timer.isRunning(); }
  public void play() { timer.start(); }
  public void pause() { timer.stop(); }

  private void runFrame() {
    for (int i = 0; i < stepsPerDisplay && isPlaying(); i++) {
      model._stepModel();
      model._updateModel();
    }
    view.update();
  }

  public void step() {
    model._stepModel();
    model._updateModel();
    view.update();
  }

  public void reset() {
    pause();
    model._resetModel();
    model._initializeModel();
    view.reset();
    model._updateModel();
    view.update();
    if (autoplay) play();
  }

  public void updateAfterModelAction() {
    if (isPlaying()) return;
    model._updateModel();
    view.update();
  }
}
