// Stand-in for the host: Minecraft's identifier, namespace and path.
package net.minecraft;

public final class class_2960 {

    public final String namespace;
    public final String path;

    /**
     * Unlike Minecraft, this accepts any namespace or path without a character check.
     */
    public class_2960(String namespace, String path) {
        this.namespace = namespace;
        this.path = path;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof class_2960 id && id.namespace.equals(namespace) && id.path.equals(path);
    }

    @Override
    public int hashCode() {
        return toString().hashCode();
    }

    @Override
    public String toString() {
        return namespace + ":" + path;
    }
}
