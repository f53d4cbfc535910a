package users.murcia.jmz.muelle_ma_formulas_pkg;

import java.awt.Dimension;
import java.awt.Frame;
import java.net.URL;
import java.text.DecimalFormatSymbols;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

import javax.swing.JComponent;
import javax.swing.JFrame;

import org.colos.ejs.library.LauncherApplet;
import org.colos.ejs.library.Model;
import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.View;
import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.external.ExternalApp;
import org.colos.ejs.library.external.ExternalAppsHandler;
import org.opensourcephysics.display.OSPRuntime;
import org.opensourcephysics.tools.ResourceLoader;
import org.opensourcephysics.tools.ToolForData;
import org.opensourcephysics.tools.ToolForDataFull;

/**
 * This class represents the model of the simulation "muelle_ma_formulas"
 * It creates and controls the simulation and houses all variables
 * used by the system (as public fields). It also includes all methods in
 * the model: initialization, evolution and constraints.
 */
public class muelle_ma_formulas extends Model {

// --------------------------
// Components
// --------------------------

  public muelle_ma_formulasSimulation  _simulation = null;
  public muelle_ma_formulasView  _view = null;
  public muelle_ma_formulas  _model = this;


// --------------------------------------------
// Information methods
// --------------------------------------------

  static public String _getEjsModel() {
    return "users/murcia/jmz/muelle_ma_formulas.xml";
  }

  static public String _getModelDirectory() {
    return "users/murcia/jmz/";
  }

  static public Dimension _getEjsAppletDimension() {
    return new Dimension(740,390);
  }

  static public Set<String> _getEjsResources() {
    return new HashSet<String>();
  }

  /**
   * Parses the launch options. It runs before any model is built because main and getModelPane
   * both call it first.
   */
  static public void _common_initialization(String[] _argum_) {
    // Java look and feel requested on the command line (null keeps the default)
    String _lookAndFeel = null;
    // Whether the windows use OSPRuntime's decorations
    boolean _decorateWindows = true;

    if (_argum_!=null) {
      for (int _i_=0; _i_<_argum_.length; _i_++) {
        // The option takes the next argument as the look-and-feel name, and the loop skips that
        // argument.
        if (_argum_[_i_].equals("-_lookAndFeel")) { _lookAndFeel = _argum_[++_i_]; }
        else if (_argum_[_i_].equals("-_decorateWindows")) { _decorateWindows = true; }
        else if (_argum_[_i_].equals("-_doNotDecorateWindows")) { _decorateWindows = false; }
      }
    }

    // The look and feel changes only when a name was given. The decoration flag is used only
    // together with it.
    if (_lookAndFeel != null) OSPRuntime.setLookAndFeel(_decorateWindows, _lookAndFeel);

    ResourceLoader.addSearchPath("users/murcia/jmz/");

    int _ejsFlag_ = 0;
    try {
      // Reading a system property can throw a SecurityException. In that case the flag stays 0 and
      // the path is set below instead.
      if (System.getProperty("osp_ejs")!=null) {
        Simulation.setPathToLibrary("C:/Aplicaciones/EJS_4.2/bin/config/");  
        _ejsFlag_ = 1;
      }
    } catch (Exception _e) { _ejsFlag_ = 0; }

    // A missing or non-numeric "screen" property makes parseInt throw, which leaves the default
    // screen unchanged.
    try { EjsControl.setDefaultScreen(Integer.parseInt(System.getProperty("screen"))); } catch (Exception _e) { }

    if (_ejsFlag_==0) {
      Simulation.setPathToLibrary("C:/Aplicaciones/EJS_4.2/bin/config/");
    }
  }

// ---------------------------------------------
// Main: creates and shows the simulation
// ---------------------------------------------

  /**
   * Main method that creates the model and the simulation
   * @param _argum_ String[] command line arguments
   */
  static public void main(String[] _argum_) {
    _common_initialization(_argum_);
    new muelle_ma_formulas(_argum_);
  }


  /**
   * The view name passed in and the component looked up must both be "ventana", the simulation's
   * main window.
   */
  static public JComponent getModelPane(String[] _argum_, JFrame _frame_) {
    _common_initialization(_argum_);
    muelle_ma_formulas _model = new muelle_ma_formulas("ventana", _frame_, null, null, _argum_, true);
    return (JComponent) _model._getView().getComponent("ventana");
  }

// --------------------------
// Constructor
// --------------------------

  /**
   * Default constructor without arguments.
   */
  public muelle_ma_formulas() {
    this(null, null, null, null, null, false);
  }


  /**
   * Constructor with arguments for a stand-alone application.
   */

  public muelle_ma_formulas(String[] _argum_) {
    this(null, null, null, null, _argum_, true);
  }

  /**
   * Public constructor that creates the simulation
   * @param _viewname_ String the name of the view to render
   * @param _windowbuilder_ Frame the Frame where to display the simulation
   * @param _codebase_ URL the codebase
   * @param _applet_ LauncherApplet the launcher applet
   * @param _argum_ String[] the command line arguments
   * @param _resetAndAutoplay_ boolean whether autoplay is turned off before (true) or after (false) the reset
   */
  public muelle_ma_formulas(String _viewname_, Frame _windowbuilder_, URL _codebase_, LauncherApplet _applet_, String[] _argum_, boolean _resetAndAutoplay_) {
    __theArguments = _argum_;
    __theApplet = _applet_;
    if (DecimalFormatSymbols.getInstance().getDecimalSeparator() != '.') Locale.setDefault(Locale.Category.FORMAT, Locale.US);

    // The simulation constructor sets _simulation and _view on this model and runs the first
    // reset. Arguments are processed only after that.
    _simulation = new muelle_ma_formulasSimulation(this, _viewname_, _windowbuilder_, _codebase_, _resetAndAutoplay_);
    _view = (muelle_ma_formulasView) _simulation.getView();
    _simulation.processArguments(_argum_);
  }

// --------------------------------------------
// Public methods
// --------------------------------------------

  public View _getView() { return _view; }
  public Simulation _getSimulation() { return _simulation; }
  public int _getPreferredStepsPerDisplay() { return 1; }
  public String _externalInitCommand(final String _command_) { return null; }


  /**
   * Mirrors the field initializers below. Keep both in step. A reset also re-enables both pages.
   */
  @Override
public void _resetModel() {
    _isEnabled_evolution1 = true;
    _isEnabled_constraints1 = true;
    x_muelle = 0.0;
    y_muelle = 2.0;
    x = 0.0;
    y = 0.0;
    w = 1.0;
    t = 0.0;
    dt = 0.02;
    k = 1.0;
    v = 1.25;
    A = 1.5;
    mensaje = null;
    ver = false;
    ver_circunferencia = false;
    ver_grafica = false;
  }
  @Override
public void _initializeSolvers() {
  }
  @Override
public void _initializeModel() {
    _resetSolvers();
  }
  @Override
public void _resetSolvers() {
    // Uses _external, so that field must be assigned before any reset reaches this method.
    _external.resetIC();
  }
  @Override
public void _stepModel() {
    if (_isEnabled_evolution1) _evolution1();
  }
  @Override
public void _updateModel() {
    if (_isEnabled_constraints1) _constraints1();
  }
  @Override
public void _freeMemory() {
    System.gc();
  }

  public void _externalSetValues(final boolean _resetFirst, final ExternalApp _theApp) { }
  public void _externalGetValues(final boolean _resetFirst, final ExternalApp _theApp) { }

  private ExternalAppsHandler _external = new ExternalAppsHandler(this);

// -----------------------------------------------
// Declaration and initialization of the variables
// -----------------------------------------------

  public double x_muelle = 0.0;

  public double y_muelle = 2.0;

  public double x = 0.0;

  public double y = 0.0;

  public double w = 1.0;

  public double t = 0.0;

  public double dt = 0.02;

  public double k = 1.0;

  public double v = 1.25;

  public double A = 1.5;

  public String mensaje = null;

  public boolean ver = false;

  public boolean ver_circunferencia = false;

  public boolean ver_grafica = false;

  /**
   * Switched by _setPageEnabled. When false, the matching page is skipped on each step or update.
   */
  private boolean _isEnabled_evolution1 = true;
  private boolean _isEnabled_constraints1 = true;

// -----------------------------------------
// Initialize: creates the simulation objects
// -----------------------------------------


  static {
    ToolForData.setTool(new ToolForDataFull());
  }

  /**
   * Names must match exactly. Both checks always run. A name that matches neither only prints a
   * warning and changes nothing.
   */
  public void _setPageEnabled(String _pagename, boolean _enable) {
    boolean _found = false;
    //##### Page Página Evolución #####
    if ("P\u00c3\u00a1gina Evoluci\u00c3\u00b3n".equals(_pagename)) {
      _found = true;
      _isEnabled_evolution1 = _enable;
    }
    //##### Page Página RelFijas #####
    if ("P\u00c3\u00a1gina RelFijas".equals(_pagename)) {
      _found = true;
      _isEnabled_constraints1 = _enable;
    }
    if (!_found) System.out.println("_setPageEnabled() warning. Page not found: "+_pagename);
  }

// ----------------------------------------------------------------------------
// Methods placed in the evolution and constraint boxes in the control structure
// ----------------------------------------------------------------------------

  public void _evolution1()
  { 
// With dt = 0.02, t passes 10 after about 500 steps. The run then pauses and shows the message.
// Stepping again moves t further and pauses again.
t = t + dt;
if (t > 10)
{
_pause();
mensaje = "A N I M A C I \u00d3 N    F I N A L I Z A D A";
}
}
  public void _constraints1()
  { 
// Point on a circle of radius A. With A = 1.5, w = 1 and t = 0, x = 1.5 and y = 0. At t = pi/2, x
// is about 0 and y = 1.5.
y = A*Math.sin(w*t); 
x = A*Math.cos(w*t); 
}
  /**
   * The diameter of the circle of radius A, so 3.0 for A = 1.5.
   */
  public double _method_for_circunfernecia_sizeX () {
    return 2*A;
  }
  public double _method_for_circunfernecia_sizeY () {
    return 2*A;
  }
  /**
   * The segment spans -A to +A: start -A, length 2A.
   */
  public double _method_for_segmento_x_x () {
    return -A;
  }
  public double _method_for_segmento_x_sizeX () {
    return 2*A;
  }
  public double _method_for_segmento_y_y () {
    return -A;
  }
  public double _method_for_segmento_y_sizeY () {
    return 2*A;
  }
  /**
   * Halves the point's coordinates. With x = 1.5 the input is 0.75.
   */
  public double _method_for_trail_inputX () {
    return x/2;
  }
  public double _method_for_trail_inputY () {
    return y/2;
  }
  /**
   * The length from the spring's base at y_muelle down to the ball at y. It is negative while the
   * ball is below the base, for example -2 at y = 0.
   */
  public double _method_for_muelle_sizeY () {
    return y-y_muelle;
  }
  public void _method_for_botonDosEstados_actionOn () {
     _play(); 
  }
  public void _method_for_botonDosEstados_actionOff () {
     _pause(); 
  }
  public void _method_for_btn_paso_action () {
     _step(); 
  }
  public void _method_for_btn_ini_action () {
     _reset(); 
  }
}
