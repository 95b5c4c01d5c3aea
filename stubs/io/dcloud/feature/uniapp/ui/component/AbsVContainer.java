/*
 * Stand-in for the app runtime's container component; the plug-in only passes it on.
 */
package io.dcloud.feature.uniapp.ui.component;

public class AbsVContainer {
}
