package Grapher.geom;

import java.awt.GridLayout;
import java.awt.TextField;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;

import jv.object.PsPanel;
import jv.object.PsUpdateIf;

public class PgImpSurf_CP extends PsPanel 
						implements ActionListener, FocusListener {

    protected PgImpSurf			m_PgImpSurf;	// Reference back
    protected PsPanel			m_pFunc;
    protected PsPanel			m_pDomain;
    protected TextField			m_tText;

   /**
    * PgImpSurf_CP: Control panel to edit a PgImpSurf interactively.
    * Constructs a control panel to edit a PgImpSurf interactively.
    * Provides an interface class for the PgImpSurf class.
    */
   public PgImpSurf_CP() {
	super();
	// init runs here only for an exact PgImpSurf_CP. Subclasses call it themselves.
	if (getClass() == PgImpSurf_CP.class)
	    init();
   }

   /**
    * init: Must call super.init inside to work properly.
    * Construct interface panel for PgImpSurf.
    */
   public void init() {
	super.init();

	addTitle("Graph");	

		// Create equation panel and add to parent
	m_pFunc = new PsPanel();
	m_pFunc.setLayout( new GridLayout(1,1) );
	add(m_pFunc);
		// Create discretization panel and add to parent
	m_pDomain = new PsPanel();
	add(m_pDomain);

	addLine(1);
   }
    /**
     * setParent: Must call super.setParent!
     * Adds the equation field and the domain inspector of the surface.
     */
	public void setParent(PsUpdateIf parent) {
		super.setParent(parent);
		// The parent must be a PgImpSurf, or the cast throws ClassCastException.
		m_PgImpSurf= (PgImpSurf) parent;

		setTitle("Implicit Surf "+m_PgImpSurf.getName());

    		// Add equation field with a default per coordinate system
		m_tText = new TextField();
		// Any other coords value leaves the field's default text in place.
		if (m_PgImpSurf.coords == PgImpSurf.TYPE_IMPSURF)
			m_tText.setText("x^2+y^2+z^2=16");
		else if (m_PgImpSurf.coords == PgImpSurf.TYPE_IMPCYL)
			m_tText.setText("r=4");
		else if (m_PgImpSurf.coords == PgImpSurf.TYPE_IMPSPH)
			m_tText.setText("r=4");

		// The surface starts from whatever text the field shows, so the field and the equation
		// agree from the start.
		m_PgImpSurf.setEqn(m_tText.getText());
		m_tText.addActionListener(this);
		// With both listeners, an edit is applied on Enter and again when focus leaves. setEqn can
		// therefore receive the same text twice.
		m_tText.addFocusListener(this);		
		m_pFunc.add(m_tText);

		// Add domain/slice option panel
		m_pDomain.add(m_PgImpSurf.m_domain.assureInspector("Info", "_IP"));
	}

    
    /**
     * PgImpSurf_CP method: override:
     * Passes the update on to the super class.
     */
    public boolean update(Object event) {
	return super.update(event);
    }
    

    // User input handler methods
    // ------------------------
    
    // Action listener for the equation field:
    public void actionPerformed(ActionEvent e) {
		// Interpret possible choices of user:
		if (e.getSource() == m_tText)
			m_PgImpSurf.setEqn(m_tText.getText());
    }

    public void	focusGained(FocusEvent event)
	{
	}

	public void	focusLost(FocusEvent event)
	{
		// Focus changes of other components are ignored.
		if (event.getSource() == m_tText)
			m_PgImpSurf.setEqn(m_tText.getText());
	}

}
