/*
 * Holds only the Realm database file name, as a private constant.
 */
package com.garvitec.cyx.component.db;

public class RealmHelper {

    private static final String DB_NAME = "WDRealm.realm";
}
