/*
 * Declares getter and setter pairs for a customer's id, name, logo Picture and inAppOrderAllowed
 * flag.
 */
package io.realm;

import io.ralsavio.common.data.database.model.Picture;

public interface io_ralsavio_common_data_database_model_CustomerRealmProxyInterface {
    /**
     * id and inAppOrderAllowed use boxed Long and Boolean, so either can hold null.
     */
    public Long realmGet$id();
    public void realmSet$id(Long value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public Picture realmGet$logo();
    public void realmSet$logo(Picture value);
    public Boolean realmGet$inAppOrderAllowed();
    public void realmSet$inAppOrderAllowed(Boolean value);
}
