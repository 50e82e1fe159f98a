// Stand-in for the server API type org.bukkit.util.Vector, written from this project's calls.
package org.bukkit.util;

public class Vector implements Cloneable {

    protected double x;
    protected double y;
    protected double z;

    public Vector() {
        this(0, 0, 0);
    }

    public Vector(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public double getX() {
        return x;
    }

    public double getY() {
        return y;
    }

    public double getZ() {
        return z;
    }

    public Vector setY(double y) {
        this.y = y;
        return this;
    }

    /** Scales this vector in place and returns it. */
    public Vector multiply(double m) {
        x *= m;
        y *= m;
        z *= m;
        return this;
    }

    @Override
    public Vector clone() {
        try {
            return (Vector) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new Error(e);
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof Vector)) {
            return false;
        }
        Vector other = (Vector) obj;
        return Math.abs(x - other.x) < 1e-6 && Math.abs(y - other.y) < 1e-6 && Math.abs(z - other.z) < 1e-6;
    }

    @Override
    public int hashCode() {
        // Every vector hashes to 0 in this stub, unlike Bukkit, whose Vector derives its hash from
        // the three coordinates.
        return 0;
    }

    @Override
    public String toString() {
        return x + "," + y + "," + z;
    }
}
