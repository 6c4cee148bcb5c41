/*
 * Builds the control panel that edits a DipoleAnt's dipole length, maximum length and current, and
 * writes each change back into that object. Slider1 and the two arrow buttons map a scroll
 * position onto the length. Slider2 picks the maximum length in whole wavelengths and rescales
 * slider1. The Update button reads both text fields. After writing the DipoleAnt fields, every
 * handler calls dcan.redraw, UpdateRadiation, the two rcan redraws and outpanel.repaint, in that
 * order.
 */
import java.awt.Button;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Panel;
import java.awt.Rectangle;
import java.awt.RenderingHints;
import java.awt.Scrollbar;
import java.awt.TextField;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.AdjustmentEvent;
import java.awt.event.AdjustmentListener;

public class SlidePanel extends Panel implements ActionListener, AdjustmentListener {

	DipoleAnt ant;
	Scrollbar slider1, slider2;
	TextField text1, text2;
	Button button1;
	Rectangle r;
	final int ScrollMin = 0;
	/**
	 * Every control and label is offset right by this amount.
	 */
	int xshift = 20;
	public Button b2a, b2b, b3a, b3b;

	SlidePanel (DipoleAnt adipole) {
		super();
		ant = adipole;
		Color bgcolor = new Color (236, 236, 221);
		setBackground (bgcolor);
		setLayout (null);
		text1 = new TextField ("0.5", 8);
		text2 = new TextField ("1.0", 8);
		slider1 = new Scrollbar(Scrollbar.HORIZONTAL, 500, 1, ScrollMin, ant.ScrollMax);
		// A maximum of 21 with a visible amount of 1 lets the user pick 1 to 20.
		slider2 = new Scrollbar(Scrollbar.HORIZONTAL, 10, 1, 1, 21); 
		button1 = new Button ("Update");
		
		b2a = new Button("<");
		b2a.setBackground(bgcolor);
		b2b = new Button(">");
		b2b.setBackground(bgcolor);

		add(b2a);
		add(b2b);

		// The arrow buttons sit over the two ends of slider1. They are added before it, so in
		// AWT's z-order they are drawn on top.
		b2a.setBounds(7 + xshift - 10, 22, 14, 15);
		b2b.setBounds(7 + xshift + 146, 22, 14, 15);
		
		text1.setBounds (173 + xshift + 2, 17, 60, 25);
		// This black panel is one pixel larger on each side than text1 and is added after it, so
		// it shows only as a border around the field; pt2 and pbut frame the other controls the
		// same way.
		Panel pt1 = new Panel();
		pt1.setBackground(Color.black);
		pt1.setBounds(172 + xshift + 2, 16, 62, 27);

		text2.setBounds (3 + xshift + 2, 115, 70, 25);
		Panel pt2 = new Panel();
		pt2.setBackground(Color.black);
		pt2.setBounds(2 + xshift + 2, 114, 72, 27);

		slider1.setBounds (7 + xshift - 10, 22, 170, 15);
		slider2.setBounds (7 + xshift - 10, 67, 170, 15);
		slider1.setBackground (Color.white);
		slider2.setBackground (Color.white);
		button1.setBounds (171 + xshift + 2, 110, 70, 30);
		button1.setBackground (Color.white);
		Panel pbut = new Panel();
		pbut.setBackground(Color.black);
		pbut.setBounds(170 + xshift + 2, 109, 72, 32);

		add (text1);
		add (pt1); 
		add (text2);
		add (pt2); 

		add (slider1);
		add (slider2);
		add (button1);
		add (pbut);
		button1.addActionListener (this);
		b2a.addActionListener(this);
		b2b.addActionListener(this);
		slider1.addAdjustmentListener (this);
		slider2.addAdjustmentListener (this);
		
		Panel pslider2 = new Panel ();
		pslider2.setBackground (Color.cyan);
		add (pslider2);
		// The cyan panel and the black panel each grow by one pixel around slider1, giving a
		// two-colour frame; pslider3 and pslider4 frame slider2 the same way.
		pslider2.setBounds(5 + xshift - 10 + 1, 21, 172, 17);
		Panel pslider1 = new Panel ();
		pslider1.setBackground (Color.black);
		add (pslider1);
		pslider1.setBounds(5 + xshift - 10, 20, 174, 19);
		Panel pslider3 = new Panel ();
		pslider3.setBackground (Color.cyan);
		add (pslider3);
		pslider3.setBounds(5 + xshift - 10 + 1, 66, 172, 17);
		Panel pslider4 = new Panel ();
		pslider4.setBackground (Color.black);
		add (pslider4);
		pslider4.setBounds(5 + xshift - 10, 65, 174, 19);
	}

	@Override
	public void paint (Graphics g) {
		// The cached bounds size the sunken frame drawn below.
		r = getBounds();
		Graphics2D g2d = (Graphics2D) g;
		g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
		g.clearRect (0, 0, getSize().width, getSize().height);

		g.setFont (new Font ("SansSerif", Font.PLAIN, 12));
		g.setColor (Color.red.darker());
		g.drawString ("Dipole Length (wavelengths)", -5 + xshift, 15);
		g.drawString ("Maximum Length (wavelengths)", -5 + xshift, 60);
		g.setColor (Color.red.darker());
		g.drawString ("Maximum Current (Amps)", -5 + xshift, 108);

		g.setColor (Color.black);
		g.draw3DRect (0, 0, r.width - 1, r.height - 1, false);
		g.setFont (new Font ("Serif", Font.BOLD, 16));
		g.drawString ("\u03BB", 240 + xshift, 38);
		g.setColor (Color.black);
		g.setFont (new Font ("Serif", Font.BOLD, 16));
		// Shows the maximum length chosen on slider2, so the slider2 handler must repaint this
		// panel.
		g.drawString (String.valueOf (slider2.getValue()) + " \u03BB", 180 + xshift, 82);
	}

	@Override
	public void actionPerformed (ActionEvent evt) {
		if (evt.getSource() == button1) {
			// A field that does not parse as a number is set back to the value in use.
			try {
				Float.valueOf (text1.getText());
			} catch (NumberFormatException e) {
				text1.setText (String.valueOf (ant.dipolelength));
			}
			try {
				Float.valueOf (text2.getText());
			} catch (NumberFormatException e) {
				text2.setText (String.valueOf (ant.dipolecurrent));
			}
			// After the checks above, both fields hold numbers that parse.
			ant.dipolelength = Float.valueOf (text1.getText()).floatValue();
			if (Float.valueOf (text2.getText()).floatValue() > 1E17) {
				ant.dipolecurrent = 1E17f;
				text2.setText(String.valueOf(1E17));
			} else {
				ant.dipolecurrent = Float.valueOf (text2.getText()).floatValue();
			}
			// The length is clamped to [0, dipolelengthmax] before slider1 is synced to it.
			if (ant.dipolelength < 0) {
				ant.dipolelength = 0;
				text1.setText(String.valueOf(0.0));
			}
			if (ant.dipolelength > ant.dipolelengthmax) {
				ant.dipolelength = ant.dipolelengthmax;
				text1.setText(String.valueOf(ant.dipolelengthmax));
			}
			// Scrollbar.setValue fires no AdjustmentEvent, so this branch must refresh the views
			// itself. For example, with a maximum of 10, ScrollMax is 10001 and a length of 0.5
			// gives position 500.
			slider1.setValue ( (int)(ant.ScrollMax * ant.dipolelength / ant.dipolelengthmax));
			ant.dcan.redraw();
			ant.UpdateRadiation();
			ant.rcan1.redraw();
			ant.rcan2.redraw();
			ant.outpanel.repaint();
		}
		
		if (evt.getSource() == b2a) {
			// Scrollbar.setValue clamps to the slider's range, so pressing "<" at position 0
			// leaves the length at 0.
			slider1.setValue (slider1.getValue()-1);
			ant.dipolelength = ant.dipolelengthmax * slider1.getValue() / (ant.ScrollMax-1);
			text1.setText (String.valueOf (ant.dipolelength));
			ant.dcan.redraw();
			ant.UpdateRadiation();
			ant.rcan1.redraw();
			ant.rcan2.redraw();
			ant.outpanel.repaint();
		}
		
		if (evt.getSource() == b2b) {
			slider1.setValue (slider1.getValue()+1);
			ant.dipolelength = ant.dipolelengthmax * slider1.getValue() / (ant.ScrollMax-1);
			text1.setText (String.valueOf (ant.dipolelength));
			ant.dcan.redraw();
			ant.UpdateRadiation();
			ant.rcan1.redraw();
			ant.rcan2.redraw();
			ant.outpanel.repaint();
		}
	}
	
	

	@Override
	public void adjustmentValueChanged (AdjustmentEvent evt) {
		if (evt.getSource() == slider1) {
			// The highest reachable position is ScrollMax-1 because the visible amount is 1. With
			// a maximum of 10, position 10000 gives 10*10000/10000 = 10.
			ant.dipolelength = ant.dipolelengthmax * slider1.getValue() / (ant.ScrollMax-1);
			text1.setText (String.valueOf (ant.dipolelength));
			ant.dcan.redraw();
			ant.UpdateRadiation();
			ant.rcan1.redraw();
			ant.rcan2.redraw();
			ant.outpanel.repaint();
		}
		if (evt.getSource() == slider2) {
			// Changing the maximum resets the length to 0.5. With ScrollMax = 1+1000*max, position
			// 500 always maps back to 0.5: for a maximum of 4, 4*500/4000 = 0.5.
			ant.dipolelengthmax = slider2.getValue();
			ant.dipolelength = 0.5f;
			ant.ScrollMax = 1 + 1000*(slider2.getValue());
			slider1.setMaximum(ant.ScrollMax);
			slider1.setValue(500);
			// Redraws the "n λ" label from paint. The setMaximum and setValue calls above fire no
			// event, so text1 is set by hand next.
			repaint();
			text1.setText(String.valueOf(ant.dipolelength));
			ant.dcan.redraw();
			ant.UpdateRadiation();
			ant.rcan1.redraw();
			ant.rcan2.redraw();
			ant.outpanel.repaint();
		}
	}
}
