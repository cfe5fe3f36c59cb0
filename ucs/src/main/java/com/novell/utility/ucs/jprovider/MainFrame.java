package com.novell.utility.ucs.jprovider;

import java.awt.Frame;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

/**
 * The window that shows a visual bean wrapped by a UCSObjectImpl. Closing it disposes it.
 */
public class MainFrame extends Frame
{
    public MainFrame(UCSObjectImpl object)
    {
        super(object.getTargetObject().getClass().getName());
        addWindowListener(new WindowAdapter()
        {
            public void windowClosing(WindowEvent e)
            {
                dispose();
            }
        });
    }
}
