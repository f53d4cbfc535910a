/*
 * Builds the simulation driver for the spring model and wires it to its model and view. The
 * constructor links model and view in both directions, sets the frame rate and steps per display,
 * then runs one reset with autoplay switched off before or after it, as the flag asks. The single
 * window "ventana" is reported both as the only window and as the main window. setViewLocale sends
 * titles, labels, sizes, number formats and button images to the named view elements, passing each
 * one a translation key and a quoted default.
 */
package users.murcia.jmz.muelle_ma_formulas_pkg;

import java.awt.Frame;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.utils.TranslatorUtilClass;
import org.colos.ejs.library.utils.VideoUtilClass;

class muelle_ma_formulasSimulation extends Simulation {
    public muelle_ma_formulasSimulation(muelle_ma_formulas _model, String _viewname_, Frame _windowbuilder_, URL _codebase_, boolean _resetAndAutoplay_) {
        translatorUtil = new TranslatorUtilClass(this);
        videoUtil = new VideoUtilClass();
        try {
        // The property must equal exactly "true" to mark the run as under Ejs; if it is absent,
        // holds any other value, or reading it throws (for example a SecurityException), the flag
        // stays false.
        if ("true".equals(System.getProperty("osp_ejs"))) this.setUnderEjs(true); else this.setUnderEjs(false);
        } catch (Exception _e) { this.setUnderEjs(false); }
        setCodebase(_codebase_);
        this.setModel(_model);
        // The model's _simulation and _view fields are filled in here, so both are already set
        // when reset runs at the end of the constructor.
        _model._simulation = this;
        setView (_model._view = new muelle_ma_formulasView(this, _viewname_, _windowbuilder_));
        // The applet captures the "ventana" window only when the model runs as an applet.
        if (_model._isApplet()) _model._getApplet().captureWindow(_model, "ventana");
        // Steps per display comes from the model and is 1, so at 20 frames per second each frame
        // makes one step of dt = 0.02. The evolution pauses once t passes 10, after about 500
        // steps, or roughly 25 seconds of play.
        setFPS(20);
        setStepsPerDisplay(_model._getPreferredStepsPerDisplay());
        // The flag only sets the order of the two calls: true turns autoplay off before the reset
        // and false turns it off after, so autoplay ends up off either way.
        if (_resetAndAutoplay_) {
          setAutoplay(false);
          reset();
        }
        else {
          reset();
          setAutoplay(false);
        }
    }

    @Override
    public List<String> getWindowsList() {
      // A fresh list is built on each call, so a caller that changes it does not affect later
      // calls.
      List<String> _list_ = new ArrayList<String>();
        _list_.add("ventana");
      return _list_;
    }

    @Override
    public String getMainWindow()  { return "ventana"; }

    @Override
    protected void setViewLocale() {
        getView().getElement("ventana")
            .setProperty("title",translateString("View.ventana.title","\"Movimiento vibratorio arm\u00f3nico\""))
            .setProperty("size",translateString("View.ventana.size","\"750,400\""));
        getView().getElement("panel_arriba");
        getView().getElement("etiqueta")
            .setProperty("text",translateString("View.etiqueta.text","\"Funci\u00f3n arm\u00f3nica: y = A*sen(w*t)\""));
        getView().getElement("panel_arriba_dch");
        getView().getElement("selector_ver")
            .setProperty("text",translateString("View.selector_ver.text","\"Referencia\""));
        getView().getElement("selector_ver_circ")
            .setProperty("text",translateString("View.selector_ver_circ.text","\"Circunferencia\""));
        getView().getElement("selector_ver_grafica")
            .setProperty("text",translateString("View.selector_ver_grafica.text","\"Gr\u00e1fica\""));
        getView().getElement("panel_principal");
        getView().getElement("panel_izq")
            .setProperty("size",translateString("View.panel_izq.size","\"300,300\""));
        getView().getElement("panelDibujo_circunferencia");
        getView().getElement("circunfernecia");
        getView().getElement("radio");
        getView().getElement("segmento_x");
        getView().getElement("segmento_y");
        getView().getElement("segmento_seno");
        getView().getElement("trail");
        getView().getElement("segmento_referencia");
        getView().getElement("panelDibujo")
            .setProperty("size",translateString("View.panelDibujo.size","\"150,300\""));
        getView().getElement("muelle");
        getView().getElement("pelota");
        getView().getElement("segmento_desplaza");
        getView().getElement("panel_dch")
            .setProperty("size",translateString("View.panel_dch.size","\"300,300\""));
        getView().getElement("panelDibujo_seno")
            .setProperty("size",translateString("View.panelDibujo_seno.size","\"300,300\""));
        getView().getElement("traza_seno");
        getView().getElement("eje_t");
        getView().getElement("eje_y");
        getView().getElement("texto_t")
            .setProperty("text",translateString("View.texto_t.text","\"t\""));
        getView().getElement("segmento_amplitud");
        getView().getElement("panel_bajo")
            .setProperty("size",translateString("View.panel_bajo.size","\"750,50\""));
        // The play and pause images come from the library's resource path; in the model, the
        // button's on and off actions call _play and _pause.
        getView().getElement("botonDosEstados")
            .setProperty("imageOn",translateString("View.botonDosEstados.imageOn","\"/org/opensourcephysics/resources/controls/images/play.gif\""))
            .setProperty("imageOff",translateString("View.botonDosEstados.imageOff","\"/org/opensourcephysics/resources/controls/images/pause.gif\""));
        getView().getElement("btn_paso")
            .setProperty("image",translateString("View.btn_paso.image","\"/org/opensourcephysics/resources/controls/images/stepforward.gif\""));
        getView().getElement("btn_ini")
            .setProperty("image",translateString("View.btn_ini.image","\"/org/opensourcephysics/resources/controls/images/reset.gif\""));
        // Each format puts a text label before the number and keeps at most two decimals, so w =
        // 1.257 shows as "w = 1.26".
        getView().getElement("deslizador_w")
            .setProperty("format",translateString("View.deslizador_w.format","\"w = #.##\""));
        getView().getElement("campoNumerico_t")
            .setProperty("format",translateString("View.campoNumerico_t.format","\"t=#.##\""))
            .setProperty("size",translateString("View.campoNumerico_t.size","\"190,50\""));
        getView().getElement("campoNumerico_y")
            .setProperty("format",translateString("View.campoNumerico_y.format","\"y=#.#\""))
            .setProperty("size",translateString("View.campoNumerico_y.size","\"190,50\""));
        // The superclass call comes last, so the library's own locale handling runs after these
        // element properties are set.
        super.setViewLocale();
    }

}
