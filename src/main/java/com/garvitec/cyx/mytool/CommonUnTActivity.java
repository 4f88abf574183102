package com.garvitec.cyx.mytool;

/**
 * Base of the screens without a presenter or a status bar step (login, problem details): the same steps as CommonActivity.
 */
public abstract class CommonUnTActivity extends CommonActivity {
}
