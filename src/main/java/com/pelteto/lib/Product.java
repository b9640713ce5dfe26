/*
 * Immutable value describing a store product: its id, title, description, numeric price, currency
 * and display price text. equals, hashCode and toString cover all six fields, so two instances
 * built from the same data compare equal and hash alike. Only the id is null-checked when an
 * instance is built.
 */
package com.pelteto.lib;

import checks.Preconditions;
import app.util4.MediaUtils;

public final class Product {
    public final String productId;
    public final String title;
    public final String description;
    public final float price;
    public final String currency;
    public final String priceText;

    public Product(String id, String title, String description, float price,  String currency,  String priceText) {
        Preconditions.checkParameterNotNull(id, "id");

        this.productId = id;
        this.title = title;
        this.description = description;
        this.price = price;
        this.currency = currency;
        this.priceText = priceText;
    }

    @Override
    public int hashCode() {
        // Mixes the id and then the title with multiplier 31 through hashWithSeed. Description,
        // price bits and currency follow on the next line, and the priceText hash is added last
        // without scaling.
        int i = MediaUtils.hashWithSeed(this.title, this.productId.hashCode() * 31, 31);
        // priceText.hashCode() is called directly, so hashCode needs a non-null priceText;
        // IapManager.getProduct passes "" for missing values.
        return this.priceText.hashCode() + MediaUtils.hashWithSeed(this.currency, (MediaUtils.hashWithSeed(this.description, i, 31) + Float.floatToIntBits(this.price)) * 31, 31);
    }

    @Override
    public String toString() {
        // Output looks like Product(id=p1, title=T, description=D, price=1.5, currency=USD,
        // priceText=$1.50).
        StringBuilder sb2 = new StringBuilder("Product(id=");
        sb2.append(this.productId);
        sb2.append(", title=");
        sb2.append(this.title);
        sb2.append(", description=");
        sb2.append(this.description);
        sb2.append(", price=");
        sb2.append(this.price);
        sb2.append(", currency=");
        sb2.append(this.currency);
        sb2.append(", priceText=");
        sb2.append(this.priceText);
        sb2.append(")");
        return sb2.toString();
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Product)) {
            return false;
        }
        Product other = (Product) obj;
        if (!Preconditions.areEqual(this.productId, other.productId)) {
            return false;
        }
        if (!Preconditions.areEqual(this.title, other.title)) {
            return false;
        }
        if (!Preconditions.areEqual(this.description, other.description)) {
            return false;
        }
        // Float.compare treats NaN as equal to NaN and 0.0f as unequal to -0.0f, which matches the
        // floatToIntBits used in hashCode.
        if (Float.compare(this.price, other.price) != 0) {
            return false;
        }
        if (!Preconditions.areEqual(this.currency, other.currency)) {
            return false;
        }
        if (!Preconditions.areEqual(this.priceText, other.priceText)) {
            return false;
        }
        return true;
    }

}
