/*
 * Declares getter and setter pairs for five string fields: small, big, background_sd,
 * background_hd and reference.
 */
package io.realm;

public interface io_ralsavio_common_data_database_model_FormatRealmProxyInterface {
    public String realmGet$small();
    public void realmSet$small(String value);
    public String realmGet$big();
    public void realmSet$big(String value);
    /**
     * The background_sd and background_hd accessors read and write two separate strings.
     */
    public String realmGet$background_sd();
    public void realmSet$background_sd(String value);
    public String realmGet$background_hd();
    public void realmSet$background_hd(String value);
    public String realmGet$reference();
    public void realmSet$reference(String value);
}
