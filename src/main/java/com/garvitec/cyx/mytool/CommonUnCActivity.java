package com.garvitec.cyx.mytool;

/**
 * Base of the screens without a presenter that leave the status bar to themselves: the same steps as CommonActivity.
 */
public abstract class CommonUnCActivity extends CommonActivity {
}
