// Stand-in for io.realm.RealmConfiguration of Realm Java (its native library does not load on a JVM): the
// database name and the schema module; the stand-in keeps one in-memory database per name.
package io.realm;

public class RealmConfiguration {
    final String name;
    final Object module;

    RealmConfiguration(String name, Object module) {
        this.name = name;
        this.module = module;
    }

    public String getRealmFileName() {
        return name;
    }

    public static class Builder {
        private String name = "default.realm";
        private Object module;

        public Builder name(String name) {
            this.name = name;
            return this;
        }

        public Builder modules(Object baseModule, Object... additionalModules) {
            this.module = baseModule;
            return this;
        }

        public Builder inMemory() {
            return this;
        }

        public Builder deleteRealmIfMigrationNeeded() {
            return this;
        }

        public Builder allowWritesOnUiThread(boolean allow) {
            return this;
        }

        public RealmConfiguration build() {
            return new RealmConfiguration(name, module);
        }
    }
}
