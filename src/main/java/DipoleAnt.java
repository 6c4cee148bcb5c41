/*
 * Builds the main window of a linear dipole antenna demo and computes its far-field results. The
 * constructor reads the clock, allocates the 361-entry pattern arrays and sets a half-wavelength,
 * one-ampere default. It then calls UpdateRadiation and places every child component at fixed
 * pixel bounds over black backing panels. UpdateRadiation fills the shared arrays and the power,
 * resistance and directivity fields, which the child components reach through their DipoleAnt
 * reference. Those values change only when it runs again after dipolelength or dipolecurrent
 * changes.
 */
import java.awt.Color;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Panel;
import java.awt.RenderingHints;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.util.Calendar;
import java.util.GregorianCalendar;

public class DipoleAnt extends Frame implements ActionListener, WindowListener
{
	Instructions instructions;
	Panel instrFrame;
	DrawCanvas dcan;
	RadarCanvas rcan1, rcan2;
	SlidePanel slidepanel;
	RadarControls rcons;
	OutPanel outpanel;
	TitlePanel titlepanel;
	private final Color bcolor = new Color(179, 230, 255);
	float dipolelength; // dipole length (in wavelengths)
	/**
	 * Upper end of the length range; DrawCanvas divides by it to scale the drawn arms and current,
	 * and picks its arm spacing from its integer part.
	 */
	public float dipolelengthmax = 10;
	public int ScrollMax = 10001;
	float dipolecurrent; // dipole current magnitude (in Amperes)
	/**
	 * Set by UpdateRadiation: 1 at half a wavelength or longer, otherwise 1/sin(π·length);
	 * DrawCanvas also multiplies its current plot by it.
	 */
	float scaling = 1.0f;
	/**
	 * Each pattern array has 361 entries: 0 to 359 are filled by UpdateRadiation, and entry 360
	 * repeats entry 0 so a traced outline closes.
	 */
	float efield[]; // far-field, magnitude theta-component
	float hfield[]; // far-field, magnitude phi-component
	float power[]; // far-field power density
	/**
	 * After UpdateRadiation each reference array holds one constant, 98% of the normalized
	 * broadside sample, at every angle.
	 */
	float eefield[]; // for display of reference (original) far-field
	float hhfield[];
	float ppower[];
	float radiation_power; // from integration of power, in Watts
	float directivity; // number (ratio)
	float radiation_resistance; // in Ohms
	/**
	 * Pixel boxes within the 615-square layout; the constructor shifts them by its xmove and ymove
	 * offsets, and some children use literal coordinates one pixel inside these boxes.
	 */
	final int DrawCanvasHPos = 10, DrawCanvasVPos = 55, DrawCanvasWidth = 295, DrawCanvasHeight = 250,
			RadarCanvasHPos1 = 310, RadarCanvasVPos1 = 10, RadarCanvasWidth1 = 295, RadarCanvasHeight1 = 295,
			RadarCanvasHPos2 = 310, RadarCanvasVPos2 = 310, RadarCanvasWidth2 = 295, RadarCanvasHeight2 = 295,
			OutPanelHPos = 10, OutPanelVPos = 356, OutPanelWidth = 295, OutPanelHeight = 95, SlidePanelHPos = 10,
			SlidePanelVPos = 455, SlidePanelWidth = 295, SlidePanelHeight = 150, RadarControlsHPos = 11,
			RadarControlsVPos = 311, RadarControlsWidth = 293, RadarControlsHeight = 40, TitlePanelHPos = 10,
			TitlePanelVPos = 10, TitlePanelWidth = 295, TitlePanelHeight = 40;

	public boolean LicenseExpired;
	public int this_month, today_week, this_year, this_hour, this_minute, today_month, today_year, this_zone,
			saving_time;
	/**
	 * Captures the moment of construction; the constructor copies its fields into the ints above
	 * once.
	 */
	GregorianCalendar Greg = new GregorianCalendar();

	static public void main(String[] args) {
		DipoleAnt f = new DipoleAnt();
		int xmove = 20;
		int ymove = 41;
		// The extra 20 by 41 pixels leave margins around the 615-square layout, which the
		// constructor shifts by 10 and 34 pixels inside the window.
		f.setSize(615 + xmove, 618 + ymove);
		f.setVisible(true);
		f.setLayout(null);
	}

	public DipoleAnt() {
		// With no layout manager the setBounds calls below fix every child's position and size.
		setLayout(null);

		String lcOSName = System.getProperty("os.name").toLowerCase();
		boolean MAC_OS_X = lcOSName.startsWith("mac os x");
		boolean PC_OS = lcOSName.startsWith("windows");

		TheFonts.setMAC_OS_X(MAC_OS_X);
		TheFonts.setPC_OS(PC_OS);
		this_month = Greg.get(Calendar.MONTH);
		today_week = Greg.get(Calendar.DAY_OF_WEEK);
		this_year = Greg.get(Calendar.YEAR);
		this_hour = Greg.get(Calendar.HOUR_OF_DAY);
		this_minute = Greg.get(Calendar.MINUTE);
		today_month = Greg.get(Calendar.DAY_OF_MONTH);
		today_year = Greg.get(Calendar.DAY_OF_YEAR);
		this_zone = Greg.get(Calendar.ZONE_OFFSET);
		saving_time = Greg.get(Calendar.DST_OFFSET);
		// The arrays must exist before UpdateRadiation runs below.
		efield = new float[361];
		hfield = new float[361];
		power = new float[361];
		eefield = new float[361];
		hhfield = new float[361];
		ppower = new float[361];
		// default parameters
		dipolelength = 0.5f;
		dipolecurrent = 1;

		int xmove = 10;
		int ymove = 34;
		// instructions
		instructions = new Instructions();
		instructions.setBounds(11 + xmove, 311 + ymove, 593, 293);
		instrFrame = new Panel();
		instrFrame.setBackground(Color.black);
		instrFrame.setBounds(10 + xmove, 310 + ymove, 595, 295);
		// plots
		dcan = new DrawCanvas(this);
		dcan.setBounds(11 + xmove, 56 + ymove, 293, 248);
		// Runs after the arrays are allocated and before the radar canvases and panels that read
		// them are built.
		UpdateRadiation();
		rcan1 = new RadarCanvas(this, true);
		rcan1.setBounds(311 + xmove, 11 + ymove, 293, 293);
		// Each canvas sits one pixel inside a larger black panel, e.g. 311,11 at 293 square over
		// 310,10 at 295 square, which leaves a one-pixel black border.
		Panel prc1 = new Panel();
		prc1.setBackground(Color.black);
		prc1.setBounds(RadarCanvasHPos1 + xmove, RadarCanvasVPos1 + ymove, RadarCanvasWidth1, RadarCanvasHeight1);
		rcan2 = new RadarCanvas(this, false);
		rcan2.setBounds(311 + xmove, 311 + ymove, 293, 293);
		Panel prc2 = new Panel();
		prc2.setBackground(Color.black);
		prc2.setBounds(RadarCanvasHPos2 + xmove, RadarCanvasVPos2 + ymove, RadarCanvasWidth2, RadarCanvasHeight2);
		// slide panel
		slidepanel = new SlidePanel(this);
		slidepanel.setBounds(SlidePanelHPos + xmove, SlidePanelVPos + ymove, SlidePanelWidth, SlidePanelHeight);
		// radar controls
		rcons = new RadarControls(this);
		rcons.setBounds(RadarControlsHPos + xmove, RadarControlsVPos + ymove, RadarControlsWidth, RadarControlsHeight);
		// output panel
		outpanel = new OutPanel(this);
		outpanel.setBounds(OutPanelHPos + xmove, OutPanelVPos + ymove, OutPanelWidth, OutPanelHeight);
		outpanel.setVisible(true);
		// Title panel
		titlepanel = new TitlePanel("Module 9.2", "Linear Dipole Antenna");
		titlepanel.setBounds(TitlePanelHPos + xmove, TitlePanelVPos + ymove, TitlePanelWidth, TitlePanelHeight);
		// radar controls border
		Panel pgraph = new Panel();
		pgraph.setBackground(Color.black);
		pgraph.setBounds(10 + xmove, 310 + ymove, 295, 42);
		// drawing canvas border
		Panel pcanvas = new Panel();
		pcanvas.setBackground(Color.black);
		pcanvas.setBounds(DrawCanvasHPos + xmove, DrawCanvasVPos + ymove, DrawCanvasWidth, DrawCanvasHeight);
		// outer border cyan
		Panel cyanPanel = new Panel();
		cyanPanel.setBackground(Color.cyan);
		cyanPanel.setBounds(3 + xmove, 3 + ymove, 609, 609);
		// outer border black
		Panel blackPanel = new Panel();
		blackPanel.setBackground(Color.black);
		blackPanel.setBounds(0 + xmove, 0 + ymove, 615, 615);
		// AWT draws children added earlier on top of later ones, so the instructions panel covers
		// the lower radar canvas and its controls, and the border panels added last stay behind
		// everything.
		add(instructions);
		add(instrFrame);
		add(dcan);
		add(rcan1);
		add(prc1);
		add(rcan2);
		add(prc2);
		add(slidepanel);
		add(rcons);
		add(outpanel);
		add(titlepanel);
		add(pgraph);
		add(pcanvas);
		add(cyanPanel);
		add(blackPanel);

		LicenseExpired = false;
		addWindowListener(this);
		// Only the instructions' CLOSE button is wired to actionPerformed.
		instructions.bclose.addActionListener(this);
	}

	public void paint(Graphics g) {
		Font licensefont = new Font("SansSerif", Font.BOLD, 18);
		Font plainfont = new Font("SansSerif", Font.PLAIN, 12);
		Font boldfont = new Font("SansSerif", Font.BOLD, 16);
		Graphics2D g2d = (Graphics2D) g;
		g.setColor(Color.white);
		// Clears the layout area to white before any child components draw.
		g.fillRect(0, 0, 615, 615);
		if (LicenseExpired) {
			g.setFont(licensefont);
			g.setColor(Color.red);
			g.drawString("The software license has expired.", 50, 200);
			g.setColor(Color.black);
			g.drawString("Obtain updated files from www.antenna-modules.example", 50, 230);
		}
		g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
		int annonuovo = 2006;
		int anno = 2006;
		if (anno > this_year) {
			annonuovo = anno;
		} else {
			annonuovo = this_year;
		}
	}

	public void windowClosing(WindowEvent e) {
		// Releasing the window then exiting ends the whole process.
		dispose();
		System.exit(0);
	}

	public void windowOpened(WindowEvent evt) {
	}

	public void windowIconified(WindowEvent evt) {
	}

	public void windowClosed(WindowEvent evt) {
	}

	public void windowDeiconified(WindowEvent evt) {
	}

	public void windowActivated(WindowEvent evt) {
	}

	public void windowDeactivated(WindowEvent evt) {
	}

	public void actionPerformed(ActionEvent evt) {
		// Hiding both the text panel and its black frame uncovers the lower radar canvas and the
		// radar controls beneath them.
		if (evt.getSource() == instructions.bclose) {
			instructions.setVisible(false);
			instrFrame.setVisible(false);
		}
	}

	/**
	 * Samples the far-field H, E and power density at 360 angles, integrates radiation intensity
	 * for total power, then derives directivity and radiation resistance. Last, it scales each
	 * pattern to a peak of 1 and fills the reference arrays.
	 */
	public void UpdateRadiation() {
		float SpaceImp = 376.99112f; // free-space impedance in Ohms
		float R = 1.0f; // far field range in meters
		int i;
		float theta, dL, U, Umax, Prad;
		// compute far-fields
		if (dipolelength < 0.5f) {
			scaling = (float) (1.0 / Math.sin(Math.PI * dipolelength));
		} else {
			scaling = 1.0f;
		}
		// Half-degree steps: theta = π·i/360 runs from 0 to 179.5 degrees, so i = 180 is broadside
		// (90 degrees).
		for (i = 0; i < 360; i++) {
			theta = (float) (Math.PI * i / 360.0);
			// Only i = 0 reaches the pole, where sin(theta) is zero and the ratio would be 0/0, so
			// those samples are set to zero instead.
			if ((theta != 0) && (Math.abs(theta) != (float) Math.PI)) {
				// H-field in phi direction, then E-field and power density
				hfield[i] = (float) Math.abs(dipolecurrent * scaling
						* ((Math.cos(Math.PI * dipolelength * Math.cos(theta)) - Math.cos(Math.PI * dipolelength))
								/ Math.sin(theta))
						/ (2.0 * Math.PI * R));
				// E = η·H with η ≈ 377 Ω, and average power density is E²/(2η).
				efield[i] = SpaceImp * hfield[i];
				power[i] = (efield[i] * efield[i]) / (2.0f * SpaceImp);
			} else {
				efield[i] = 0;
				hfield[i] = 0;
				power[i] = 0;
			}
		}
		// compute radiation resistance and directivity
		Umax = 0.0f;
		Prad = 0.0f;
		// One-degree rectangle rule over the sphere: each term is U·sinθ·2π·Δθ with Δθ = π/180,
		// for theta from 1 to 179 degrees.
		for (i = 0; i < 180; i++) {
			theta = (float) (i * Math.PI / 180.0);
			if ((theta != 0) && (Math.abs(theta) != (float) Math.PI)) {
				U = (float) (SpaceImp * dipolecurrent * dipolecurrent * scaling * scaling
						* Math.pow((Math.cos(Math.PI * dipolelength * Math.cos(theta)) - Math.cos(Math.PI * dipolelength))
								/ Math.sin(theta), 2.0)
						/ (8.0 * Math.PI * Math.PI));
				if (Umax < (Math.abs(U))) {
					Umax = (Math.abs(U));
				}
				dL = (float) (U * Math.sin(theta) * 2.0 * Math.PI * Math.PI / 180.0);
				Prad = Prad + dL;
			}
		}
		// For the half-wave default at 1 A this comes to roughly 36.5 W, about 73 Ω and
		// directivity near 1.64; zero current leaves Prad at 0, so directivity is set to 0.
		if (Prad > 0) {
			directivity = (float) (4.0 * Math.PI * Umax / Prad);
		} else {
			directivity = 0;
		}
		// Prad = ½·I²·R gives R = 2·Prad/I²; a zero current makes this 0/0, which is NaN in float
		// arithmetic.
		radiation_resistance = (float) (2.0 * Prad / (dipolecurrent * dipolecurrent));
		radiation_power = Prad;
		// normalize far fields
		float max1, max2, max3;
		// Each array is divided by its own peak so its largest sample becomes 1; a zero peak, as
		// with zero current, leaves that array all zeros.
		max1 = 0.0f;
		max2 = 0.0f;
		max3 = 0.0f;
		for (i = 0; i < 360; i++) {
			if (max1 < (Math.abs(efield[i]))) {
				max1 = Math.abs(efield[i]);
			}
			if (max2 < (Math.abs(hfield[i]))) {
				max2 = Math.abs(hfield[i]);
			}
			if (max3 < (Math.abs(power[i]))) {
				max3 = Math.abs(power[i]);
			}
		}
		for (i = 0; i < 360; i++) {
			if (max1 > 0.0f) {
				efield[i] = efield[i] / max1; // electric
			}
			if (max2 > 0.0f) {
				hfield[i] = hfield[i] / max2; // magnetic
			}
			if (max3 > 0.0f) {
				power[i] = power[i] / max3; // power
			}
		}
		// Index 180 is broadside, so each reference array is a circle at 98% of the normalized
		// broadside value.
		for (i = 0; i < 360; i++) {
			eefield[i] = efield[180] * 0.98f;
			hhfield[i] = hfield[180] * 0.98f;
			ppower[i] = power[180] * 0.98f;
		}
		// Copying index 0 into 360 closes every array, including the reference arrays.
		efield[360] = efield[0];
		hfield[360] = hfield[0];
		power[360] = power[0];
		eefield[360] = eefield[0];
		hhfield[360] = hhfield[0];
		ppower[360] = ppower[0];
	}

}
