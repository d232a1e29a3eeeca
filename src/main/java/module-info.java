/**
 * Module trex needs java.desktop for AWT, ImageIO and sound.
 */
module trex{
	requires java.desktop;
	requires java.base;
}
