/*
 * Turns a flat list of nodes into linked trees and returns only their roots. Every pair is tested
 * once, and a match links parent and child both ways. Nodes left without a parent become the
 * result.
 */
package com.cloud.oa.ui.adapter.constacts.tree;

import java.util.ArrayList;
import java.util.List;

public class NodeHelper {

    public static List<Node> sortNodes(List<Node> nodes) {

        List<Node> sortNodes = new ArrayList<>();
        int size = nodes.size();
        for(int i = 0;i <size; i ++){
            Node node_i = nodes.get(i);
            for (int j =i+1; j< size;j++){
                Node node_j = nodes.get(j);
                // When both tests hold for a pair, the parent test wins, so node_i becomes the
                // parent.
                if(node_i.parent(node_j)){
                    node_i.get_childrenList().add(node_j);
                    node_j.set_parent(node_i);
                }else if(node_i.child(node_j)){
                    node_j.get_childrenList().add(node_i);
                    node_i.set_parent(node_j);
                }

            }

        }

        for (int i=0;i<size;i++){
            Node node = nodes.get(i);
            //只传递根结果
            if(node.isRoot()){
                sortNodes.add(node);
            }
            setNodeIcon(node);

        }

        // Empties the caller's list, so callers must work from the returned roots afterwards.
        nodes.clear();
        return sortNodes;
    }

    private static void setNodeIcon(Node node) {
    }
}
