/*
 * Panel showing the instruction text with a CLOSE button that DipoleAnt listens to in order to
 * hide it. paint draws through an offscreen image made on the first call. drawCanvas lays out the
 * heading, description and two bulleted lists at fixed coordinates, then calls drawCopyRight for
 * the credit lines at the bottom. Strings with star-delimited tags such as *bold* or *subscript*
 * go through STR.displayString; plain ones use drawString.
 */
import java.awt.Button;
import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.Paint;
import java.awt.Panel;
import java.awt.RenderingHints;
import java.awt.TextField;

public class Instructions extends Panel {

	private static final Color bgcolor = new Color(255, 255, 250);
	public TextField epsilon;
	private Paint paint;
	private Image im;
	private Graphics buf;
	public Button bclose;

	/**
	 * With no layout manager, the button and its border panels keep the fixed bounds set below.
	 */
	public Instructions() {
		setLayout(null);
		setBackground(bgcolor);
		bclose = new Button("CLOSE");
		bclose.setBackground(new Color(240, 240, 255));
		add(bclose);
		int buttonx = 440;
		int buttony = 245;

		int buttonwide = 70;
		int buttonheight = 27;
		bclose.setBounds(buttonx, buttony, buttonwide, buttonheight);
		// Added after the button, so they sit behind it: a one-pixel light gray ring inside a
		// two-pixel black ring.
		Panel ps7 = new Panel();
		ps7.setBackground(Color.lightGray);
		add(ps7);
		ps7.setBounds(buttonx - 1, buttony - 1, buttonwide + 2, buttonheight + 2);
		Panel ps8 = new Panel();
		ps8.setBackground(Color.black);
		add(ps8);
		ps8.setBounds(buttonx - 2, buttony - 2, buttonwide + 4, buttonheight + 4);
	}

	public void paint(Graphics g) {
		if (im == null) {
			im = createImage(getSize().width, getSize().height);
			buf = im.getGraphics();
			drawCanvas(buf);
		} else {
			drawCanvas(buf);
		}
		g.drawImage(im, 0, 0, null);
	}

	public void update(Graphics g) {
		paint(g);
	}

	/**
	 * Wipes the on-screen area at once, then asks for a full repaint.
	 */
	public void clear() {
		getGraphics().clearRect(0, 0, getSize().width, getSize().height);
		repaint();
	}

	public void drawCanvas(Graphics g) {

		Graphics2D g2d = (Graphics2D) g;
		g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
		// Clears the reused offscreen buffer so earlier text does not show through.
		g.clearRect(0, 0, getSize().width - 1, getSize().height - 1);
		g.setColor(Color.black);
		// show list of instructions
		g.setFont(new Font("SansSerif", Font.BOLD, 16));
		g.drawString("Instructions", 15, 25);
		g.setFont(new Font("SansSerif", Font.PLAIN, 14));
		// Three description lines start at x = 200, 20 pixels apart, to the right of the heading.
		String s = "This module displays the far-field patterns of *bold*E*end-bold* and ";
		int nextX = STR.displayString(s, g, 200, 25);
		s = "*bold*S*end-bold**subscript*av*end-subscript* (power density) in elevation (θ-plane) and azimuth";
		nextX = STR.displayString(s, g, 200, 45);
		s = "(*phifont*φ*end-phifont*-plane) for a linear dipole oriented along the z-axis.";
		nextX = STR.displayString(s, g, 200, 65);
		String dlabel1 = "";
		int deltaY = 20;
		// Headings sit 10 pixels above newY = 120: Input at x = 45 and Displayed Information at x
		// = 320, with items 20 pixels apart.
		int startY = 100;
		int newY = startY + deltaY;
		int newX = 320;
		int myX = 45;
		g.setColor(Color.red);
		g.setFont(new Font("SansSerif", Font.BOLD, 15));
		dlabel1 = "Input";
		g.drawString(dlabel1, myX, newY - 10);
		g.setColor(Color.black);
		g.setFont(new Font("SansSerif", Font.PLAIN, 14));
		s = "• Dipole length";
		nextX = STR.displayString(s, g, myX, newY + deltaY);
		s = "• Current amplitude *serif14*I*end-serif14**subscript*0*end-subscript*";
		nextX = STR.displayString(s, g, myX, newY + 2 * deltaY);
		g.setColor(Color.red);
		g.setFont(new Font("SansSerif", Font.BOLD, 15));
		dlabel1 = "Displayed Information";
		g.drawString(dlabel1, newX, newY - 10);
		g.setColor(Color.black);
		g.setFont(new Font("SansSerif", Font.PLAIN, 14));
		// The right list starts one step lower, so its first item aligns with the left list's
		// first item at y = 140.
		newY += deltaY;
		s = "• Radiation patterns";
		nextX = STR.displayString(s, g, newX, newY);
		s = "• Total radiated power";
		nextX = STR.displayString(s, g, newX, newY + deltaY);
		s = "• Radiation resistance";
		nextX = STR.displayString(s, g, newX, newY + 2 * deltaY);
		s = "• Directivity";
		nextX = STR.displayString(s, g, newX, newY + 3 * deltaY);
		drawCopyRight(g);
	}

	public void drawCopyRight(Graphics g) {
		String dlabel1 = "";
		int deltaY = 20;
		// Anchored 75 pixels above the panel's bottom, so the block follows the panel height.
		int startingY = getSize().height - 75;
		int startingX = 0;
		g.setColor(Color.black);
		g.setColor(Color.black);
		g.setFont(new Font("SansSerif", Font.PLAIN, 14));
		FontMetrics fm = g.getFontMetrics();
		dlabel1 = "Applet Design: Alex Sample";
		g.drawString(dlabel1, startingX + 15, startingY + deltaY + 5);
		dlabel1 = "Interactive Java*superscript*TM*end-superscript* platform:  www.antenna-modules.example";
		STR.displayString(dlabel1, g, startingX + 15, startingY + 2 * deltaY + 5);
		// The width is measured on the same text without tags, plus 10, to size the frame lines.
		dlabel1 = "Interactive JavaTM platform:  www.antenna-modules.example";
		int lineLength = fm.stringWidth(dlabel1);
		lineLength += 10;
		dlabel1 = "All Rights Reserved";
		g.drawString(dlabel1, startingX + 15, startingY + 3 * deltaY + 5);
		// A rule above the credit lines, then a vertical line at its right end, x = 35 + text
		// width, running down to startingY + 80.
		g.drawLine(startingX, startingY + 5, startingX + 15 + lineLength + 10, startingY + 5);
		g.drawLine(startingX + 15 + lineLength + 10, startingY + 5, startingX + 15 + lineLength + 10,
				startingY + 4 * deltaY);
	}

}
