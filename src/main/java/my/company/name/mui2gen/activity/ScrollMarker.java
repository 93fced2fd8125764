/*
 * Empty marker interface that declares no methods.
 */
package my.company.name.mui2gen.activity;

public interface ScrollMarker {
}
