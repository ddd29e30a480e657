/*
 * Holds one public integer constant, ID, whose value is two.
 */
package com.weltalia.module_recordscreen;

public class RecordScreenConstants {
    public static final int ID = 2;
}
