/*
 * Tests that build a DipoleAnt and drive its controls by dispatching events whose source is the
 * real control. They then check the computed antenna values, the text fields and sliders, the
 * radar pattern drawn into an image, and how STR.displayString handles markup. The helpers set the
 * text fields before pressing the update button, so each reading comes from the typed values.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Button;
import java.awt.Checkbox;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Scrollbar;
import java.awt.event.ActionEvent;
import java.awt.event.AdjustmentEvent;
import java.awt.event.ItemEvent;
import java.awt.image.BufferedImage;
import java.util.Arrays;

import org.junit.jupiter.api.Test;

/**
 * Drives the window as main builds it, through events whose source is the real control.
 */
class DipoleAntTest {

	/**
	 * JUnit Jupiter makes a new test instance for each test method, so every test starts from a
	 * freshly built window with default length and current.
	 */
	DipoleAnt ant = new DipoleAnt();

	void press(Button b) {
		b.dispatchEvent(new ActionEvent(b, ActionEvent.ACTION_PERFORMED, b.getLabel()));
	}

	void update(String length, String current) {
		ant.slidepanel.text1.setText(length);
		ant.slidepanel.text2.setText(current);
		// Both fields must be set before the press, because the button's handler reads them.
		press(ant.slidepanel.button1);
	}

	int[] radarPixels() {
		// The image is 293 by 293 pixels, and the pattern is drawn off screen into it so pixels
		// can be compared.
		BufferedImage im = new BufferedImage(293, 293, BufferedImage.TYPE_INT_RGB);
		ant.rcan1.drawCanvas(im.getGraphics());
		return im.getRGB(0, 0, 293, 293, null, 0, 293);
	}

	@Test
	void startComputesDefaultDipoleAndShowsInstructions() {
		// These defaults are consistent with a half-wavelength dipole carrying unit current, where
		// power equals half the resistance.
		assertEquals(36.56, ant.radiation_power, 0.01);
		assertEquals(73.13, ant.radiation_resistance, 0.01);
		assertEquals(1.641, ant.directivity, 0.001);
		assertTrue(ant.instructions.isVisible());
	}

	@Test
	void closeHidesInstructionsAndInstructionsButtonBringsThemBack() {
		press(ant.instructions.bclose);
		assertFalse(ant.instructions.isVisible());
		assertFalse(ant.instrFrame.isVisible());
		press(ant.rcons.b1);
		assertTrue(ant.instructions.isVisible());
		assertTrue(ant.instrFrame.isVisible());
	}

	@Test
	void updateTakesTypedLengthAndCurrent() {
		update("1.5", "2");
		assertEquals(1.5f, ant.dipolelength);
		assertEquals(2f, ant.dipolecurrent);
		assertEquals(105.49, ant.radiation_resistance, 0.01);
		assertEquals(210.99, ant.radiation_power, 0.01);
		assertEquals(2.225, ant.directivity, 0.001);
		// The slider holds length times 1000, so 1.5 becomes 1500.
		assertEquals(1500, ant.slidepanel.slider1.getValue());
	}

	@Test
	void updateClampsLengthAndCurrent() {
		// A negative length is clamped to 0 and a current of 1E18 is capped at 1E17, and both text
		// fields are rewritten with the clamped values.
		update("-1", "1E18");
		assertEquals(0f, ant.dipolelength);
		assertEquals("0.0", ant.slidepanel.text1.getText());
		assertEquals(1E17f, ant.dipolecurrent);
		assertEquals(String.valueOf(1E17), ant.slidepanel.text2.getText());
		update("25", "1");
		assertEquals(10f, ant.dipolelength);
		assertEquals("10.0", ant.slidepanel.text1.getText());
		// An empty current leaves the earlier current of 1, shown as 1.0.
		update("-1", "");
		assertEquals(0f, ant.dipolelength);
		assertEquals("1.0", ant.slidepanel.text2.getText());
		update("x", "2");
		assertEquals("0.0", ant.slidepanel.text1.getText());
		assertEquals(2f, ant.dipolecurrent);
	}

	@Test
	void arrowButtonsStepLengthByOneSliderUnit() {
		press(ant.slidepanel.b2b);
		// One slider unit is 0.001, so 0.5 steps to 0.501.
		assertEquals(0.501f, ant.dipolelength);
		assertEquals("0.501", ant.slidepanel.text1.getText());
		press(ant.slidepanel.b2a);
		assertEquals(0.5f, ant.dipolelength);
		assertEquals("0.5", ant.slidepanel.text1.getText());
	}

	@Test
	void maximumLengthSliderRescalesLengthSlider() {
		press(ant.slidepanel.b2b);
		Scrollbar s = ant.slidepanel.slider2;
		s.setValue(4);
		s.dispatchEvent(new AdjustmentEvent(s, AdjustmentEvent.ADJUSTMENT_VALUE_CHANGED, AdjustmentEvent.TRACK, 4));
		assertEquals(4f, ant.dipolelengthmax);
		assertEquals(0.5f, ant.dipolelength);
		// A maximum of 4 gives 4 × 1000 + 1 = 4001 slider positions.
		assertEquals(4001, ant.ScrollMax);
		assertEquals(4001, ant.slidepanel.slider1.getMaximum());
	}

	@Test
	void plotChoiceRedrawsPatternAsFieldOrPower() {
		int[] fields = radarPixels();
		Checkbox powerChoice = ant.rcons.c3;
		powerChoice.setState(true);
		powerChoice.dispatchEvent(new ItemEvent(powerChoice, ItemEvent.ITEM_STATE_CHANGED, powerChoice, ItemEvent.SELECTED));
		int[] power = radarPixels();
		assertFalse(Arrays.equals(fields, power));
		assertTrue(Arrays.stream(power).anyMatch(p -> p == Color.blue.getRGB()));
	}

	@Test
	void markupTagsAreNotDrawnAndFontIsRestored() {
		Graphics g = new BufferedImage(600, 50, BufferedImage.TYPE_INT_RGB).getGraphics();
		Font font = new Font("SansSerif", Font.PLAIN, 14);
		g.setFont(font);
		String s = "*bold*S*end-bold**subscript*av*end-subscript* (power density)";
		int x = STR.displayString(s, g, 200, 25);
		// The tags and asterisks are not drawn, so the end lies left of the whole raw string's
		// width, yet right of the plain tail alone.
		assertTrue(x < 200 + g.getFontMetrics().stringWidth(s));
		assertTrue(x > 200 + g.getFontMetrics().stringWidth(" (power density)"));
		assertEquals(font, g.getFont());
	}
}
