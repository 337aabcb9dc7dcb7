// Stand-in for Tough As Nails: a player's thirst and hydration.
package toughasnails.api.thirst;

public interface IThirst {
    void addThirst(int thirst);

    void addHydration(float hydration);
}
