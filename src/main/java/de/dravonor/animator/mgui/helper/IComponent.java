package de.dravonor.animator.mgui.helper;

/**
 * A component placed by its parent through an MPos.
 */
public interface IComponent {

    MPos getMPos();

    IParent getIParent();
}
