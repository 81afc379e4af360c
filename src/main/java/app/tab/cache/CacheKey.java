/*
 * Immutable two-part key, made only through its Builder, whose equality and hash both come from
 * the two parts.
 */
package app.tab.cache;

import android.text.TextUtils;

import androidx.annotation.NonNull;

public final class CacheKey {

    @NonNull
    public final String primaryKey;

    @NonNull
    public final String secondaryKey;

    /**
     * Null or empty keys both become "", so a key built from null equals one built from "".
     */
    public CacheKey(@NonNull Builder builder) {
        this.primaryKey = TextUtils.isEmpty(builder.primaryKey) ? "" : builder.primaryKey;
        this.secondaryKey = TextUtils.isEmpty(builder.secondaryKey) ? "" : builder.secondaryKey;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // getClass is used instead of instanceof; since the class is final, only another CacheKey
        // can match.
        if (o == null || CacheKey.class != o.getClass()) {
            return false;
        }
        CacheKey c = (CacheKey) o;
        return StringOrDefault.isEqual(primaryKey, c.primaryKey) && StringOrDefault.isEqual(secondaryKey, c.secondaryKey);
    }

    /**
     * Uses the same two fields as equals, so equal keys always hash alike.
     */
    @Override
    public int hashCode() {
        return StringOrDefault.hash(primaryKey,
                secondaryKey);
    }

    public static final class Builder {

        /**
         * A part left unset keeps this default, so it matches a key whose part was set empty.
         */
        @NonNull
        public String primaryKey = "";

        @NonNull
        public String secondaryKey = "";

        /**
         * Setters return the builder so calls chain; each build call makes a new key from the
         * current values.
         */
        public Builder setPrimaryKey(@NonNull String primaryKey) {
            this.primaryKey = primaryKey;
            return this;
        }

        public Builder setSecondaryKey(@NonNull String secondaryKey) {
            this.secondaryKey = secondaryKey;
            return this;
        }

        @NonNull
        public CacheKey build() {
            return new CacheKey(this);
        }
    }
}
