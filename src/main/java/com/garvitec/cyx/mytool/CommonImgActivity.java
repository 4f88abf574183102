package com.garvitec.cyx.mytool;

/**
 * Base of the full-image screens without a presenter (the start screen); the subclass sets the status bar over its image: the same steps as CommonActivity.
 */
public abstract class CommonImgActivity extends CommonActivity {
}
