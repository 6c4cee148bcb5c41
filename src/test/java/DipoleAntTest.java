import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Font;
import java.awt.Graphics;
import java.awt.image.BufferedImage;

import org.junit.jupiter.api.Test;

/**
 * Drives the window as main builds it, through events whose source is the real control.
 */
class DipoleAntTest {

	DipoleAnt ant = new DipoleAnt();

	@Test
	void startComputesDefaultDipoleAndShowsInstructions() {
		assertEquals(36.56, ant.radiation_power, 0.01);
		assertEquals(73.13, ant.radiation_resistance, 0.01);
		assertEquals(1.641, ant.directivity, 0.001);
		assertTrue(ant.instructions.isVisible());
	}

	@Test
	void markupTagsAreNotDrawnAndFontIsRestored() {
		Graphics g = new BufferedImage(600, 50, BufferedImage.TYPE_INT_RGB).getGraphics();
		Font font = new Font("SanSerif", Font.PLAIN, 14);
		g.setFont(font);
		String s = "*bold*S*end-bold**subscript*av*end-subscript* (power density)";
		int x = STR.displayString(s, g, 200, 25);
		assertTrue(x < 200 + g.getFontMetrics().stringWidth(s));
		assertTrue(x > 200 + g.getFontMetrics().stringWidth(" (power density)"));
		assertEquals(font, g.getFont());
	}
}
