/*
 * Draws a sketch of the dipole and its current distribution from the length and scaling held by
 * the DipoleAnt it receives. paint renders into an offscreen image made on the first call, then
 * copies it to the screen. update skips the default clear to avoid flicker. redraw only asks for a
 * repaint, so the sketch shows the antenna values at the time AWT calls paint.
 */
import java.awt.Canvas;
import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.Rectangle;
import java.awt.RenderingHints;

class DrawCanvas extends Canvas {
	private Image im;
	private Graphics buf;
	DipoleAnt ant;
	Rectangle r;

	DrawCanvas(DipoleAnt ant) {
		this.ant = ant;
	}

	public void drawCanvas(Graphics g) {
		Graphics2D g2d = (Graphics2D) g;
		g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
		r = getBounds();
		// draw background
		g.setColor(Color.white);
		g.fill3DRect(0, 0, r.width - 1, r.height - 1, true);
		// draw dipole
		int ycenter = (int) (r.height * 0.48) - 1;
		int deltay = (int) (r.height * 0.2 * 0.05);
		int length = (int) (r.height * (0.44 * ant.dipolelength / ant.dipolelengthmax));
		// The integer part of the maximum length picks one of three gap and length factors; above
		// 20 the defaults set just before are kept.
		if (((int) ant.dipolelengthmax) < 6) {
			deltay = (int) (r.height * 0.3 * 0.05);
			length = (int) (r.height * (0.43 * ant.dipolelength / ant.dipolelengthmax));
		} else if (((int) ant.dipolelengthmax) >= 6 && ((int) ant.dipolelengthmax) < 11) {
			deltay = (int) (r.height * 0.2 * 0.05);
			length = (int) (r.height * (0.44 * ant.dipolelength / ant.dipolelengthmax));
		} else if (((int) ant.dipolelengthmax) >= 11 && ((int) ant.dipolelengthmax) <= 20) {
			deltay = (int) (r.height * 0.15 * 0.05);
			length = (int) (r.height * (0.45 * ant.dipolelength / ant.dipolelengthmax));
		}
		// dipole
		g.setColor(Color.black);
		// Two black horizontal feed lines reach the arms from the left, 2·deltay apart.
		g.drawLine((int) (r.width * 0.10 - 10), ycenter - deltay, (int) (r.width * 0.35 - 10), ycenter - deltay);
		g.drawLine((int) (r.width * 0.10 - 10), ycenter + deltay, (int) (r.width * 0.35 - 10), ycenter + deltay);
		g.setColor(Color.red);
		// Each red arm is drawn twice, one pixel apart, making it two pixels wide.
		g.drawLine((int) (r.width * 0.35 - 10), ycenter - deltay, (int) (r.width * 0.35 - 10),
				ycenter - deltay - length);
		g.drawLine((int) (r.width * 0.35 - 10), ycenter + deltay, (int) (r.width * 0.35 - 10),
				ycenter + deltay + length);
		g.drawLine((int) (r.width * 0.35 - 11), ycenter - deltay, (int) (r.width * 0.35 - 11),
				ycenter - deltay - length);
		g.drawLine((int) (r.width * 0.35 - 11), ycenter + deltay, (int) (r.width * 0.35 - 11),
				ycenter + deltay + length);
		// label
		int x3 = (int) (r.width * 0.30 + 10);
		int y3 = (int) (r.height * 0.50);
		g.drawString("Dipole", x3, y3);
		// far-field current
		int numpoints = (int) (r.height * .45f * ant.dipolelength / ant.dipolelengthmax);
		g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
		// draw current
		int y1, y2, x1, x2;
		g.setColor(Color.green);
		// Below 1% of the maximum length the current is shown as a plain 50-pixel arrow instead.
		if (ant.dipolelength >= ant.dipolelengthmax / 100.0f) {
			for (int i = -numpoints; i < numpoints; i++) {
				// standing wave
				int y2a = (int) (r.height * .48f + i);
				int y1a = y2a - 1;
				// The offset is 50·scaling·sin(πL·(1 − |i|/n)): zero at the ends and sin(πL) at
				// the center, so for L under 0.5 the scaling makes the center exactly 50 pixels.
				int x2a = (int) (r.width * 0.7
						+ 50.0f
								* ant.scaling
								* Math.sin(Math.PI * ant.dipolelength
										- 2.0 * Math.PI * Math.abs(i+1) * ant.dipolelength
												/ (2.0 * numpoints)));
				int x1a = (int) (r.width * 0.7
						+ 50.0f
								* ant.scaling
								* Math.sin(Math.PI * ant.dipolelength
										- 2.0 * Math.PI * Math.abs(i) * ant.dipolelength
												/ (2.0 * numpoints)));
				g.drawLine(x1a, y1a, x2a, y2a);
			}
			// direction
			g.setColor(Color.black);
			y2 = (int) (r.height * .48f + numpoints);
			y1 = (int) (r.height * .48f - numpoints) - 1;
			x2 = (int) (r.width * 0.7);
			x1 = (int) (r.width * 0.7);
			g.drawLine(x1, y1, x2, y2);
		} else {
			// draw arrow
			x1 = (int) (r.width * 0.7);
			x2 = x1 + 50;
			y1 = (int) (r.height * .48f);
			y2 = y1;
			g.drawLine(x1, y1, x2, y2);
			// direction
			g.setColor(Color.black);
			y2 = (int) (r.height * .48f + numpoints);
			y1 = (int) (r.height * .48f - numpoints);
			x2 = (int) (r.width * 0.7);
			x1 = (int) (r.width * 0.7);
			g.drawLine(x1, y1, x2, y2);
		}
		// arrow text label
		g.setColor(Color.black);
		g.drawString("Current", x2 - 20, y2 + 12);
	}

	public void paint(Graphics g) {
		// The buffer is sized from the canvas on the first paint and reused afterwards.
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

	public void redraw() {
		repaint();
	}
}
