/*
 * Declares an empty class with no fields or methods.
 */
package com.wellera.android.pilldrillapp.utilities;

public class PDActionLabels {

}
